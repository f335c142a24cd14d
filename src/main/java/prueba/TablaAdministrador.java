/*
 * Shows every stored administrativo row in a read-only table and offers a button back to the form.
 * The constructor builds the widgets, then cargarTabla opens one connection, runs the query and
 * appends each row to the model the JTable displays. Rows are read once, at construction, so the
 * list does not refresh while it is open.
 */
package prueba;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Lists every row of the administrativo table, with the same seven fields as the form.
 */
public class TablaAdministrador extends JFrame {

    // Constructor
    public TablaAdministrador() {
        initComponents();
        setTitle("Usuarios Registrados");
        setLocationRelativeTo(null);
        // Must follow initComponents, which creates modelo; called earlier, addRow would hit a
        // null model.
        cargarTabla();
    }

    // Fills the table with every stored row, in the column order of the model.
    private void cargarTabla() {
        // The connection is closed when loading ends, whether it succeeds or throws.
        try (Connection cn = new conectar().conexion()) {
            PreparedStatement pst = cn.prepareStatement("SELECT Identificacion, nombre, edad, genero, cargo, correo, jornada FROM administrativo");
            ResultSet rs = pst.executeQuery();
            while (rs.next()) {
                Object[] fila = new Object[7];
                for (int i = 0; i < fila.length; i++) {
                    // JDBC columns count from 1, so array slot 0 takes column 1, Identificacion;
                    // every value, such as an edad of 34, is read as the text "34".
                    fila[i] = rs.getString(i + 1);
                }
                // Rows appear in the order the query returns them; there is no ORDER BY.
                modelo.addRow(fila);
            }
        } catch (SQLException e) {
            // On an SQL error, rows already added stay and the window still opens.
            System.err.println(e);
        }
    }

    private void initComponents() {

        // Zero initial rows; the headers fix the seven columns that cargarTabla fills in this
        // order.
        modelo = new DefaultTableModel(new Object[] { "Identificacion", "Nombre", "Edad", "Genero", "Cargo", "Correo", "Jornada" }, 0) {
            // The list is read only; changes are made in the form.
            public boolean isCellEditable(int fila, int columna) {
                return false;
            }
        };
        tblAdministrativos = new JTable(modelo);
        jScrollPane1 = new JScrollPane(tblAdministrativos);
        btnAtras = new JButton();
        jPanel1 = new JPanel();

        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 10, 680, 300));

        btnAtras.setBackground(new Color(255, 255, 255));
        btnAtras.setIcon(new ImageIcon(getClass().getResource("/Imagenes/back.png"))); // NOI18N
        btnAtras.setText("Atras");
        btnAtras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAtrasActionPerformed(evt);
            }
        });
        // A width and height of -1 keep the button's preferred size.
        getContentPane().add(btnAtras, new AbsoluteConstraints(10, 320, -1, -1));

        // Added last so that it lies behind the table and the button and gives the frame its size.
        jPanel1.setBackground(new Color(33, 158, 188));
        // At 700 by 370 it sets the frame size that pack() computes.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 700, 370));

        pack();
    }

    // Same hand-off as Administrativo's buttons: a new form is shown and this frame is hidden.
    private void btnAtrasActionPerformed(ActionEvent evt) {
        Administrativo entrada = new Administrativo();
        entrada.setVisible(true);
        setVisible(false);
    }

    private DefaultTableModel modelo;
    private JTable tblAdministrativos;
    private JScrollPane jScrollPane1;
    private JButton btnAtras;
    private JPanel jPanel1;
}
