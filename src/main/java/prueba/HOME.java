/*
 * Shows a small start window with one button; pressing it opens a new Administrativo form and
 * hides this window. main builds the window on the Swing event thread, and closing it ends the
 * program.
 */
package prueba;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Home window of the program, from which the user opens the administrative staff form.
 */
public class HOME extends JFrame {

    // Constructor
    public HOME() {
        // Components and pack() come first, because the centering below uses the packed size.
        initComponents();
        setTitle("Inicio");
        setLocationRelativeTo(null);
    }

    private void initComponents() {

        btnAdministrativo = new JButton();
        jPanel1 = new JPanel();

        // EXIT_ON_CLOSE ends the whole JVM when this window is closed, including any hidden forms.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        btnAdministrativo.setBackground(new Color(255, 255, 255));
        btnAdministrativo.setText("Administrativo");
        btnAdministrativo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdministrativoActionPerformed(evt);
            }
        });
        // Added before the panel so that it is painted on top of it.
        getContentPane().add(btnAdministrativo, new AbsoluteConstraints(70, 50, 160, 40));

        jPanel1.setBackground(new Color(33, 158, 188));
        // With AbsoluteLayout, pack() fits the frame to this 300 by 140 panel; the button's 70 +
        // 160 + 70 = 300 centers it horizontally.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 300, 140));

        pack();
    }

    // Same hand-off as Administrativo's buttons: a new form is shown and this frame is hidden.
    private void btnAdministrativoActionPerformed(ActionEvent evt) {
        Administrativo entrada = new Administrativo();
        entrada.setVisible(true);
        // The frame is only hidden, not disposed, so it stays among the open windows.
        setVisible(false);
    }

    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new HOME().setVisible(true);
            }
        });
    }

    private JButton btnAdministrativo;
    private JPanel jPanel1;
}
