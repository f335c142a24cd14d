/*
 * A Swing window for adding, finding, changing and deleting rows in an `administrativo` table. The
 * four database handlers each get a new JDBC connection from `conectar` when their button is
 * clicked. initComponents builds the form: text fields for name, email, age, role, shift and
 * identification, plus a gender combo. It also wires each button to a handler, and the handlers
 * bind the field contents directly as PreparedStatement parameters and report the result in
 * dialogs. The fields are the only state the handlers share: Buscar loads a row into them, then
 * Modificar and Eliminar use whatever the identification field holds as their WHERE key.
 */
package prueba;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Every component field is created in initComponents, so no handler or helper may touch a field
 * before the constructor has called it.
 */
public class Administrativo extends JFrame {

    // Constructor
    public Administrativo() {
        // initComponents must run first, because it creates every component that the calls below
        // and the handlers use. Its pack() also sets the frame size, which
        // setLocationRelativeTo(null) needs in order to centre the window on screen.
        initComponents();
        setTitle("Registro Personal Administrativo");
        setLocationRelativeTo(null);
        
        // Verificar que el recurso del icono esté accesible
        URL imageUrl = getClass().getResource("/Imagenes/employee.png");
        // getResource returns null when the image is not on the classpath. The check then keeps
        // the default window icon and reports to stderr, instead of building an ImageIcon from a
        // null URL.
        if (imageUrl != null) {
            setIconImage(new ImageIcon(imageUrl).getImage());
        } else {
            System.err.println("Resource not found: /Imagenes/employee.png");
        }
    }
    
    // Método para limpiar cajas de texto y combo box
    private void limpiarcajas() {
        // setText(null) on a JTextComponent removes the existing text, so each field ends up
        // empty.
        txtNOMBRE.setText(null);
        txtCORREO.setText(null);
        txtEDAD.setText(null);
        txtCARGO.setText(null);
        txtJORNADA.setText(null);
        // Index 0 is the "Seleccione" entry, so this puts the gender choice back to the
        // placeholder rather than to a real value.
        cbxGENERO.setSelectedIndex(0);
        txtIDENTIFICACION.setText(null);
        // The search box is cleared as well, so after any reset a new search needs the
        // identification typed again.
        txtBuscar.setText(null);
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        jSeparator6 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel3 = new JLabel();
        jLabel7 = new JLabel();
        txtEDAD = new JTextField();
        cbxGENERO = new JComboBox<>();
        txtCARGO = new JTextField();
        txtCORREO = new JTextField();
        txtJORNADA = new JTextField();
        txtNOMBRE = new JTextField();
        GUARDAR = new JButton();
        jSeparator1 = new JSeparator();
        jSeparator2 = new JSeparator();
        jSeparator3 = new JSeparator();
        jSeparator4 = new JSeparator();
        jSeparator5 = new JSeparator();
        jSeparator7 = new JSeparator();
        jSeparator8 = new JSeparator();
        btnAtras = new JButton();
        btnRegistrados = new JButton();
        jLabel8 = new JLabel();
        txtIDENTIFICACION = new JTextField();
        jSeparator9 = new JSeparator();
        btnModificar = new JButton();
        txtBuscar = new JTextField();
        btnBuscar = new JButton();
        btnEliminar = new JButton();
        jSeparator11 = new JSeparator();

        // Closing this window ends the whole application, not just this form.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        // AbsoluteLayout places children at fixed pixel bounds. Because the frame is not
        // resizable, the size chosen by pack() stays for the life of the window.
        getContentPane().setLayout(new AbsoluteLayout());
        // jSeparator6 sits at the origin at its preferred size, and jPanel1, added later at the
        // same origin, draws over it.
        getContentPane().add(jSeparator6, new AbsoluteConstraints(0, 0, -1, -1));

        // The panel's blue background is what shows through the transparent text fields configured
        // below.
        jPanel1.setBackground(new Color(33, 158, 188));

        jLabel1.setFont(new Font("Tw Cen MT Condensed", Font.PLAIN, 36)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText(" Administrativo");

        jLabel2.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Nombre");

        jLabel4.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Edad");

        jLabel5.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("Genero");

        jLabel6.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Cargo");

        jLabel3.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setText("Correo");

        jLabel7.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel7.setForeground(new Color(255, 255, 255));
        jLabel7.setText("Jornada");

        txtEDAD.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtEDAD.setForeground(new Color(255, 255, 255));
        // With no border and no opaque background, the field shows only its white text on the blue
        // panel. The separator placed under it in the layout acts as its visible line; the other
        // data fields use the same pattern.
        txtEDAD.setBorder(null);
        txtEDAD.setOpaque(false);

        cbxGENERO.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        // The item order matters: index 0 is the placeholder that limpiarcajas returns to, and
        // "Hombre" and "Mujer" are the exact strings that Buscar must read back from the genero
        // column for setSelectedItem to match them.
        cbxGENERO.setModel(new DefaultComboBoxModel<>(new String[] { "Seleccione", "Hombre", "Mujer" }));

        txtCARGO.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtCARGO.setForeground(new Color(255, 255, 255));
        txtCARGO.setBorder(null);
        txtCARGO.setOpaque(false);
        // Pressing Enter in the role field fires this listener, but the handler it calls has an
        // empty body, so nothing happens.
        txtCARGO.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCARGOActionPerformed(evt);
            }
        });

        txtCORREO.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtCORREO.setForeground(new Color(255, 255, 255));
        txtCORREO.setBorder(null);
        txtCORREO.setOpaque(false);

        txtJORNADA.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtJORNADA.setForeground(new Color(255, 255, 255));
        txtJORNADA.setBorder(null);
        txtJORNADA.setOpaque(false);

        txtNOMBRE.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtNOMBRE.setForeground(new Color(255, 255, 255));
        txtNOMBRE.setBorder(null);
        txtNOMBRE.setOpaque(false);

        GUARDAR.setBackground(new Color(255, 255, 255));
        GUARDAR.setIcon(new ImageIcon(getClass().getResource("/Imagenes/add-user.png"))); // NOI18N
        GUARDAR.setText("Guardar");
        // Each click runs a new INSERT built from whatever the fields hold at that moment.
        GUARDAR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                GUARDARActionPerformed(evt);
            }
        });

        // This vertical divider separates the left and right field columns; the vertical group
        // fixes its height at 257 px.
        jSeparator8.setOrientation(SwingConstants.VERTICAL);

        btnAtras.setBackground(new Color(255, 255, 255));
        btnAtras.setIcon(new ImageIcon(getClass().getResource("/Imagenes/back.png"))); // NOI18N
        btnAtras.setText("Atras");
        btnAtras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAtrasActionPerformed(evt);
            }
        });

        btnRegistrados.setBackground(new Color(255, 255, 255));
        btnRegistrados.setIcon(new ImageIcon(getClass().getResource("/Imagenes/group.png"))); // NOI18N
        btnRegistrados.setText("Usuario registrados");
        btnRegistrados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRegistradosActionPerformed(evt);
            }
        });

        jLabel8.setFont(new Font("Tw Cen MT", Font.PLAIN, 18)); // NOI18N
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setText("Numero de identificacion");

        txtIDENTIFICACION.setFont(new Font("Tw Cen MT", Font.PLAIN, 14)); // NOI18N
        txtIDENTIFICACION.setForeground(new Color(255, 255, 255));
        txtIDENTIFICACION.setBorder(null);
        txtIDENTIFICACION.setOpaque(false);
        txtIDENTIFICACION.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtIDENTIFICACIONActionPerformed(evt);
            }
        });

        btnModificar.setBackground(new Color(255, 255, 255));
        btnModificar.setIcon(new ImageIcon(getClass().getResource("/Imagenes/edit.png"))); // NOI18N
        btnModificar.setText("Modificar");
        btnModificar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnModificarActionPerformed(evt);
            }
        });

        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/Imagenes/recruitment (1).png"))); // NOI18N
        btnBuscar.setText("Buscar Usuario");
        btnBuscar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });

        btnEliminar.setIcon(new ImageIcon(getClass().getResource("/Imagenes/bad-employee.png"))); // NOI18N
        btnEliminar.setText("Eliminar");
        btnEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnEliminarActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The horizontal layout has a header row (title, search button, 142-px search box), then
        // two field columns split by jSeparator8, then the Atras/Guardar/Modificar/Eliminar row.
        // The left column holds name, gender, identification and shift; the right column holds
        // email, role, age and the registered-users button. Parallel groups created with resizable
        // set to false take their width from their widest member. That is how txtNOMBRE and
        // txtIDENTIFICACION come out 217 px wide, matching the separators beneath them.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addComponent(jSeparator1)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addComponent(jLabel1)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnBuscar)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(txtBuscar, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
                .addComponent(jSeparator11, Alignment.TRAILING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(txtNOMBRE, Alignment.LEADING)
                                    .addComponent(jLabel5, Alignment.LEADING)
                                    .addComponent(cbxGENERO, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 95, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(jSeparator2, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE))
                                .addComponent(jLabel2)
                                .addComponent(jLabel7)
                                .addComponent(jSeparator7, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtJORNADA, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
                                .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING, false)
                                    .addComponent(txtIDENTIFICACION, Alignment.LEADING)
                                    .addComponent(jSeparator9, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE))
                                .addComponent(jLabel8))
                            .addGap(10, 10, 10)
                            .addComponent(jSeparator8, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGap(18, 18, 18)
                                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(txtCORREO, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jSeparator5, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(jLabel3)
                                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                            .addComponent(txtCARGO, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
                                            .addComponent(jLabel6))
                                        .addComponent(jLabel4)
                                        .addComponent(txtEDAD, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGap(70, 70, 70)
                                    .addComponent(btnRegistrados)))
                            .addContainerGap(58, Short.MAX_VALUE))
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGap(11, 11, 11)
                            .addComponent(btnAtras)
                            .addGap(38, 38, 38)
                            .addComponent(GUARDAR)
                            .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(btnModificar)
                            .addGap(37, 37, 37)
                            .addComponent(btnEliminar)
                            .addGap(33, 33, 33))))
        );
        // The vertical layout has the header row, a separator, and the two columns side by side
        // next to the 257-px divider. Then come a 33-px gap, a lower separator, and the button
        // row, whose buttons are aligned on their text baseline.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(btnBuscar)
                                .addComponent(txtBuscar))
                            .addGap(12, 12, 12))
                        .addComponent(jLabel1))
                    .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                        .addGroup(jPanel1Layout.createSequentialGroup()
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jLabel2))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                .addComponent(txtNOMBRE, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addComponent(txtCORREO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                .addComponent(jSeparator5, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGap(6, 6, 6)
                                    .addComponent(jLabel5)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(cbxGENERO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addGap(18, 18, 18)
                                    .addComponent(jLabel8, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(txtIDENTIFICACION, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jSeparator9, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabel6)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtCARGO, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jSeparator4, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jLabel4)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.TRAILING)
                                        .addGroup(jPanel1Layout.createSequentialGroup()
                                            .addComponent(txtEDAD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                            .addGap(16, 16, 16))
                                        .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addComponent(jLabel7)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(txtJORNADA, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(jSeparator7, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE))
                                .addGroup(jPanel1Layout.createSequentialGroup()
                                    .addGap(34, 34, 34)
                                    .addComponent(btnRegistrados))))
                        .addComponent(jSeparator8, GroupLayout.PREFERRED_SIZE, 257, GroupLayout.PREFERRED_SIZE))
                    .addGap(33, 33, 33)
                    .addComponent(jSeparator11, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(btnAtras)
                        .addComponent(btnModificar)
                        .addComponent(btnEliminar)
                        .addComponent(GUARDAR))
                    .addContainerGap(27, Short.MAX_VALUE))
        );

        // jPanel1 is pinned at 540×440 from the origin, so the form has that size whatever the
        // group layout would prefer. pack() below then sizes the frame around it.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 540, 440));

        pack();
    }// </editor-fold>

    /**
     * This handler inserts one row from every field, binding all values as strings. The values are
     * not checked here: with the combo still at index 0, the string "Seleccione" is what is bound
     * for genero. With the age field holding "35", the text "35" is sent.
     */
    private void GUARDARActionPerformed(ActionEvent evt) {
        // Each click gets its own connection, which the try statement below closes.
        conectar cc = new conectar();
        Connection cn = cc.conexion();

        // A try-with-resources statement on an existing variable closes cn when the block ends,
        // whether normally or by exception. The modal dialogs are shown inside the block, so the
        // connection stays open until the user dismisses them.
        try (cn) {
            // Placeholders 1 to 7 follow the column list in order. A column added here needs a
            // matching setString at the same index below.
            PreparedStatement pst = cn.prepareStatement("INSERT INTO administrativo (nombre, edad, genero," + "cargo, correo, jornada, Identificacion)" + "VALUES(?,?,?,?,?,?,?)");

            pst.setString(1, txtNOMBRE.getText());
            pst.setString(2, txtEDAD.getText());
            // getSelectedItem gives the entry's text; for example, selecting index 2 binds
            // "Mujer".
            pst.setString(3, cbxGENERO.getSelectedItem().toString());
            pst.setString(4, txtCARGO.getText());
            pst.setString(5, txtCORREO.getText());
            pst.setString(6, txtJORNADA.getText());
            pst.setString(7, txtIDENTIFICACION.getText());

            // executeUpdate returns the number of affected rows: a successful single-row INSERT
            // gives 1, and any smaller count takes the error branch.
            int filas = pst.executeUpdate();
            if (filas > 0) {
                JOptionPane.showMessageDialog(this, "Personal Administrativo Guardado");
                // Fields are cleared after both a success and a zero-row result. When an exception
                // is thrown instead, they keep their contents and the error goes to stderr and to
                // an error dialog.
                limpiarcajas();
            } else {
                JOptionPane.showMessageDialog(this, "Error al guardar Personal Administrativo");
                limpiarcajas();
            }
        } catch (SQLException | HeadlessException e) {
            // The catch also covers a HeadlessException thrown by the success dialog inside the
            // try. In both cases the fields keep their contents.
            System.err.println("ErrorNota: Todos los datos que no fueron guardados se eliminaran al cerrar el sistema" + e);
            JOptionPane.showMessageDialog(this, "Error al guardar Personal Administrativo");
        }
    }

    private void txtCARGOActionPerformed(ActionEvent evt) {
        // Método vacío
    }

    /**
     * This opens a new HOME window and hides this one. setVisible(false) keeps this frame and its
     * field contents in memory rather than disposing it.
     */
    private void btnAtrasActionPerformed(ActionEvent evt) {
        HOME entrada = new HOME();
        entrada.setVisible(true);
        setVisible(false);
    }

    /**
     * This opens the table of registered staff in a new window and hides this frame in the same
     * way as Atras.
     */
    private void btnRegistradosActionPerformed(ActionEvent evt) {
        TablaAdministrador entrada = new TablaAdministrador();
        entrada.setVisible(true);
        setVisible(false);
    }

    /**
     * This handler overwrites the six data columns of the row whose Identificacion equals the
     * identification field. The key itself is never changed, so the normal order is: Buscar to
     * load the row, edit the other fields, then Modificar. Editing the identification first
     * targets a different row, or none. Unlike Guardar, a successful update leaves the fields
     * filled so further edits can follow.
     */
    private void btnModificarActionPerformed(ActionEvent evt) {
        conectar cc = new conectar();
        Connection cn = cc.conexion();

        try (cn) {
            PreparedStatement pst = cn.prepareStatement("UPDATE administrativo SET nombre=?, edad=?, genero=?," + "cargo=?, correo=?, jornada=? WHERE Identificacion=?");

            pst.setString(1, txtNOMBRE.getText());
            pst.setString(2, txtEDAD.getText());
            pst.setString(3, cbxGENERO.getSelectedItem().toString());
            pst.setString(4, txtCARGO.getText());
            pst.setString(5, txtCORREO.getText());
            pst.setString(6, txtJORNADA.getText());
            // Parameter 7 is the WHERE key, not a new value for the row.
            pst.setString(7, txtIDENTIFICACION.getText());

            // A count of 0 means no row had that identification, which leads to the error dialog
            // and a cleared form.
            int filas = pst.executeUpdate();
            if (filas > 0) {
                JOptionPane.showMessageDialog(this, "Personal Administrativo Modificado");
            } else {
                JOptionPane.showMessageDialog(this, "Error al modificar Personal Administrativo");
                limpiarcajas();
            }
        } catch (SQLException | HeadlessException e) {
            System.err.println("ErrorNota: Todos los datos que no fueron guardados se eliminaran al cerrar el sistema" + e);
            JOptionPane.showMessageDialog(this, "Error al modificar Personal Administrativo");
        }
    }

    /**
     * The lookup uses only the search box. For example, typing 1001 in txtBuscar loads that row
     * into all fields, including txtIDENTIFICACION, which Modificar and Eliminar then act on.
     * Errors never clear the form.
     */
    private void btnBuscarActionPerformed(ActionEvent evt) {
        conectar cc = new conectar();
        Connection cn = cc.conexion();
        ResultSet rs = null;

        try (cn) {
            // The key is bound as a string here, while Eliminar binds the same column as an int.
            PreparedStatement pst = cn.prepareStatement("SELECT * FROM administrativo WHERE identificacion = ?");
            pst.setString(1, txtBuscar.getText());
            rs = pst.executeQuery();
            // next() moves to the first matching row; any further matches are never read.
            if (rs.next()) {
                txtNOMBRE.setText(rs.getString("nombre"));
                txtCORREO.setText(rs.getString("correo"));
                txtIDENTIFICACION.setText(rs.getString("Identificacion"));
                txtCARGO.setText(rs.getString("cargo"));
                txtJORNADA.setText(rs.getString("jornada"));
                txtEDAD.setText(rs.getString("edad"));
                // setSelectedItem matches against the combo items with equals. On this
                // non-editable combo, a stored value that is not in the list, such as "hombre" in
                // lower case, leaves the current selection unchanged.
                cbxGENERO.setSelectedItem(rs.getString("genero"));
            } else {
                // A null parent centres the dialog on the screen rather than over this frame. The
                // reset that follows also empties the search box.
                JOptionPane.showMessageDialog(null, "No existe un personal administrativo con ese numero de  Identificacion");
                limpiarcajas();
            }
        } catch (HeadlessException e) {
            // Only a HeadlessException is printed here. SQL errors are sent to the logger at
            // SEVERE with no message text and no dialog, so the form keeps whatever it showed
            // before.
            System.err.println(e);
        } catch (SQLException ex) {
            Logger.getLogger(Administrativo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void txtIDENTIFICACIONActionPerformed(ActionEvent evt) {
        // Método vacío
    }

    /**
     * This handler deletes by the identification field, not by the search box, so whatever Buscar
     * loaded or the user typed there chooses the row.
     */
    private void btnEliminarActionPerformed(ActionEvent evt) {
        conectar cc = new conectar();
        Connection cn = cc.conexion();

        try (cn) {
            PreparedStatement pst = cn.prepareStatement("DELETE FROM administrativo WHERE Identificacion=?");
            // Integer.parseInt does not trim, so " 1001" or an empty field throws
            // NumberFormatException. The catch only prints that, with no dialog and no reset. A
            // valid "1001" is bound as the int 1001.
            pst.setInt(1, Integer.parseInt(txtIDENTIFICACION.getText()));
            int res = pst.executeUpdate();
            if (res > 0) {
                JOptionPane.showMessageDialog(null, "Personal administrativo Eliminado");
            } else {
                JOptionPane.showMessageDialog(null, "Error al eliminar Personal administrativo");
            }
            // The form is reset after both outcomes of executeUpdate, so after a delete it no
            // longer shows the removed row.
            limpiarcajas();
        } catch (HeadlessException | NumberFormatException | SQLException e) {
            System.err.println(e);
        }
    }

    /**
     * This entry point opens the form directly, without going through any other window.
     */
    public static void main(String args[]) {
        try {
            // It uses the installed look and feel named "Windows" if there is one. Where none
            // matches, the loop ends without a change and Swing's default stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Windows".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is only logged, and the window still opens with the
            // default appearance.
            Logger.getLogger(Administrativo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Administrativo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Administrativo.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Administrativo.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, where Swing components are
        // meant to be created.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Administrativo().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private JButton GUARDAR;
    private JButton btnAtras;
    private JButton btnBuscar;
    private JButton btnEliminar;
    private JButton btnModificar;
    private JButton btnRegistrados;
    /**
     * Its items are set in initComponents; index 0 is the placeholder, and the selected text is
     * stored as genero.
     */
    private JComboBox<String> cbxGENERO;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    /**
     * This panel holds every visible control and is fixed at 540×440 in the content pane.
     */
    private JPanel jPanel1;
    private JSeparator jSeparator1;
    private JSeparator jSeparator11;
    private JSeparator jSeparator2;
    private JSeparator jSeparator3;
    private JSeparator jSeparator4;
    private JSeparator jSeparator5;
    private JSeparator jSeparator6;
    private JSeparator jSeparator7;
    /**
     * This is the vertical divider between the two field columns.
     */
    private JSeparator jSeparator8;
    private JSeparator jSeparator9;
    /**
     * Buscar uses this only as its lookup key; Modificar and Eliminar never read it.
     */
    private JTextField txtBuscar;
    private JTextField txtCARGO;
    private JTextField txtCORREO;
    private JTextField txtEDAD;
    /**
     * Guardar stores this value as Identificacion, and Modificar and Eliminar use it as their
     * WHERE key.
     */
    private JTextField txtIDENTIFICACION;
    private JTextField txtJORNADA;
    private JTextField txtNOMBRE;
}
