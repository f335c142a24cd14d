/*
 * Clicks the form's buttons as a user would and checks both the widgets and the stored rows. Setup
 * opens one connection, deletes test rows and shows a new Administrativo on the event thread;
 * teardown disposes every window, deletes test rows again and closes the connection. Private form
 * fields are reached by reflection on their names, buttons are found by their text in the
 * component tree, and message dialogs are answered by polling from the test thread.
 */
package prueba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/**
 * Drives the real windows under a display, as a user does, against the real prueba database. Every
 * row a test writes has an Identificacion starting with 999999, and only those rows are removed.
 */
public class AdministrativoTest {

    // An unexpected modal dialog would otherwise block a test for good.
    @Rule
    public Timeout limite = Timeout.seconds(20);

    private Connection cn;
    private Administrativo form;

    @Before
    public void abrir() throws Exception {
        // This connection is only for inserting, reading and deleting rows directly; the windows
        // open their own.
        cn = new conectar().conexion();
        // Clearing before the test also removes rows left by a test that stopped before its
        // teardown.
        borrarFilasDePrueba();
        // invokeAndWait returns only once form is assigned and showing, so the test body never
        // sees it null.
        EventQueue.invokeAndWait(() -> {
            form = new Administrativo();
            form.setVisible(true);
        });
    }

    @After
    public void cerrar() throws Exception {
        EventQueue.invokeAndWait(() -> {
            // Disposes every window, including HOME or TablaAdministrador frames opened by
            // navigation and any hidden forms, so the next test starts with none showing.
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
        // Rows are deleted only after the windows are disposed, so no button action can still be
        // writing.
        borrarFilasDePrueba();
        cn.close();
    }

    // --- Guardar ---

    @Test
    public void guardarAlmacenaLosSieteCampos() throws Exception {
        llenar("999999001", "Ana Ruiz", "34", "Mujer", "Contadora", "ana@correo.com", "Diurna");
        assertEquals("Personal Administrativo Guardado", pulsarConDialogo(form, "Guardar"));
        // List.toString gives "[a, b, ...]"; the id is not among the six columns that fila reads.
        assertEquals("[Ana Ruiz, 34, Mujer, Contadora, ana@correo.com, Diurna]", fila("999999001").toString());
        // Checks that saving leaves the form cleared.
        assertEquals("", campo("txtNOMBRE").getText());
    }

    // --- Buscar Usuario ---

    @Test
    public void buscarLlenaElFormularioConLaFilaGuardada() throws Exception {
        insertar("999999002", "Luis Gil", "41", "Hombre", "Archivo", "luis@correo.com", "Nocturna");
        // A found id shows no dialog, so the plain pulsar is used.
        escribir("txtBuscar", "999999002");
        pulsar(form, "Buscar Usuario");
        assertEquals("999999002", campo("txtIDENTIFICACION").getText());
        assertEquals("Luis Gil", campo("txtNOMBRE").getText());
        assertEquals("41", campo("txtEDAD").getText());
        assertEquals("Hombre", genero().getSelectedItem());
        assertEquals("Archivo", campo("txtCARGO").getText());
        assertEquals("luis@correo.com", campo("txtCORREO").getText());
        assertEquals("Nocturna", campo("txtJORNADA").getText());
    }

    @Test
    public void buscarIdDesconocidoAvisaYLimpia() throws Exception {
        escribir("txtNOMBRE", "Sin guardar");
        escribir("txtBuscar", "999999003");
        // The expected text must match the dialog exactly, including the two spaces before
        // Identificacion.
        assertEquals("No existe un personal administrativo con ese numero de  Identificacion", pulsarConDialogo(form, "Buscar Usuario"));
        assertEquals("", campo("txtNOMBRE").getText());
        assertEquals("", campo("txtBuscar").getText());
    }

    // --- Modificar ---

    @Test
    public void modificarCambiaLaFilaDelIdentificador() throws Exception {
        insertar("999999004", "Eva Sol", "29", "Mujer", "Recepcion", "eva@correo.com", "Diurna");
        llenar("999999004", "Eva Sol Mar", "30", "Mujer", "Jefa", "eva@otro.com", "Mixta");
        assertEquals("Personal Administrativo Modificado", pulsarConDialogo(form, "Modificar"));
        assertEquals("[Eva Sol Mar, 30, Mujer, Jefa, eva@otro.com, Mixta]", fila("999999004").toString());
    }

    @Test
    public void modificarIdDesconocidoAvisaYLimpia() throws Exception {
        llenar("999999005", "Nadie", "50", "Hombre", "Ninguno", "x@correo.com", "Diurna");
        assertEquals("Error al modificar Personal Administrativo", pulsarConDialogo(form, "Modificar"));
        // An update for an unknown id must neither change nor create a row.
        assertTrue(fila("999999005").isEmpty());
        assertEquals("", campo("txtNOMBRE").getText());
    }

    // --- Eliminar ---

    @Test
    public void eliminarBorraLaFilaDelIdentificador() throws Exception {
        insertar("999999006", "Rosa Paz", "45", "Mujer", "Compras", "rosa@correo.com", "Diurna");
        // The second row shows that only the matching id is deleted.
        insertar("999999007", "Otro", "22", "Hombre", "Compras", "otro@correo.com", "Diurna");
        escribir("txtIDENTIFICACION", "999999006");
        assertEquals("Personal administrativo Eliminado", pulsarConDialogo(form, "Eliminar"));
        assertTrue(fila("999999006").isEmpty());
        assertFalse(fila("999999007").isEmpty());
    }

    @Test
    public void eliminarIdNoNumericoNoBorraNada() throws Exception {
        insertar("999999008x", "Texto", "33", "Hombre", "Caja", "t@correo.com", "Diurna");
        escribir("txtIDENTIFICACION", "999999008x");
        // pulsar waits inside invokeAndWait, so a modal dialog here would block until the
        // 20-second limit fails the test.
        pulsar(form, "Eliminar");
        assertFalse(fila("999999008x").isEmpty());
    }

    // --- Navigation: Usuario registrados and Atras ---

    @Test
    public void registradosListaLasFilasYAtrasVuelveAlFormulario() throws Exception {
        insertar("999999009", "Juan Rio", "38", "Hombre", "Pagos", "juan@correo.com", "Diurna");
        insertar("999999010", "Marta Luz", "27", "Mujer", "Nomina", "marta@correo.com", "Mixta");
        pulsar(form, "Usuario registrados");
        TablaAdministrador tabla = visible(TablaAdministrador.class);
        assertFalse(form.isVisible());
        JTable lista = buscar(tabla, JTable.class).get(0);
        List<String> filas = new ArrayList<>();
        for (int r = 0; r < lista.getRowCount(); r++) {
            StringBuilder s = new StringBuilder();
            for (int c = 0; c < lista.getColumnCount(); c++) {
                // Each cell is followed by '|', so a row reads like "999999009|Juan
                // Rio|...|Diurna|" with a trailing bar.
                s.append(lista.getValueAt(r, c)).append('|');
            }
            filas.add(s.toString());
        }
        // contains is used because other stored rows may appear and their order is not fixed; on
        // failure the message lists every row.
        assertTrue(filas.toString(), filas.contains("999999009|Juan Rio|38|Hombre|Pagos|juan@correo.com|Diurna|"));
        assertTrue(filas.toString(), filas.contains("999999010|Marta Luz|27|Mujer|Nomina|marta@correo.com|Mixta|"));
        pulsar(tabla, "Atras");
        assertFalse(tabla.isVisible());
        // The form found here is the new one that Atras created; the original stays hidden.
        visible(Administrativo.class);
    }

    @Test
    public void atrasAbreHomeYSuBotonVuelveAlFormulario() throws Exception {
        pulsar(form, "Atras");
        HOME home = visible(HOME.class);
        assertFalse(form.isVisible());
        pulsar(home, "Administrativo");
        assertFalse(home.isVisible());
        visible(Administrativo.class);
    }

    // --- Helpers ---

    private void llenar(String id, String nombre, String edad, String genero, String cargo, String correo, String jornada) throws Exception {
        escribir("txtIDENTIFICACION", id);
        escribir("txtNOMBRE", nombre);
        escribir("txtEDAD", edad);
        // The combo box is changed on the event thread too, like the text fields.
        EventQueue.invokeAndWait(() -> genero().setSelectedItem(genero));
        escribir("txtCARGO", cargo);
        escribir("txtCORREO", correo);
        escribir("txtJORNADA", jornada);
    }

    private void escribir(String nombre, String texto) throws Exception {
        JTextField caja = campo(nombre);
        EventQueue.invokeAndWait(() -> caja.setText(texto));
    }

    private JTextField campo(String nombre) throws Exception {
        // A field of another type makes this cast throw ClassCastException.
        return (JTextField) privado(nombre);
    }

    @SuppressWarnings("unchecked")
    private JComboBox<String> genero() {
        try {
            return (JComboBox<String>) privado("cbxGENERO");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object privado(String nombre) throws ReflectiveOperationException {
        // Only fields declared in Administrativo itself are found; a wrong name throws
        // NoSuchFieldException.
        Field f = Administrativo.class.getDeclaredField(nombre);
        // Needed because the fields are private.
        f.setAccessible(true);
        return f.get(form);
    }

    // Clicks a button whose action shows no dialog, and waits until the action is over.
    private static void pulsar(Container ventana, String texto) throws Exception {
        AbstractButton b = boton(ventana, texto);
        // invokeAndWait returns only after the whole action listener has run.
        EventQueue.invokeAndWait(() -> b.doClick());
    }

    // Clicks a button, waits for its message dialog, presses OK and returns the message.
    private static String pulsarConDialogo(Container ventana, String texto) throws Exception {
        AbstractButton b = boton(ventana, texto);
        // invokeLater is used because a modal dialog blocks the click until it closes; waiting
        // here would wait on a dialog that only this thread can press.
        EventQueue.invokeLater(() -> b.doClick());
        // Polls up to 100 times, 100 ms apart, about 10 seconds, which stays inside the 20-second
        // limit.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                // isShowing skips dialogs that are already closed and disposed.
                if (w instanceof JDialog && w.isShowing()) {
                    String mensaje = String.valueOf(buscar(w, JOptionPane.class).get(0).getMessage());
                    // The first button found is taken as OK; a message dialog has just that one.
                    AbstractButton ok = buscar(w, AbstractButton.class).get(0);
                    EventQueue.invokeAndWait(() -> ok.doClick());
                    // Lets the rest of the button's action run once the dialog has closed.
                    EventQueue.invokeAndWait(() -> { });
                    return mensaje;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No dialog after pressing " + texto);
    }

    private static AbstractButton boton(Container ventana, String texto) {
        // Returns the first exact match in depth-first order, so duplicate texts resolve to the
        // earliest in the tree.
        for (AbstractButton b : buscar(ventana, AbstractButton.class)) {
            if (texto.equals(b.getText())) {
                return b;
            }
        }
        throw new AssertionError("No button " + texto);
    }

    /**
     * Walks the tree depth-first, including c itself, so a JTable inside a scroll pane's viewport
     * is still found.
     */
    private static <T> List<T> buscar(Component c, Class<T> tipo) {
        List<T> hallados = new ArrayList<>();
        if (tipo.isInstance(c)) {
            hallados.add(tipo.cast(c));
        }
        if (c instanceof Container) {
            for (Component hijo : ((Container) c).getComponents()) {
                hallados.addAll(buscar(hijo, tipo));
            }
        }
        return hallados;
    }

    private static <T extends Frame> T visible(Class<T> tipo) {
        for (Frame f : Frame.getFrames()) {
            // Frame.getFrames also returns hidden and disposed frames, so only a showing one
            // counts; the first match wins.
            if (tipo.isInstance(f) && f.isShowing()) {
                return tipo.cast(f);
            }
        }
        throw new AssertionError("No visible " + tipo.getSimpleName());
    }

    /**
     * Values bind to the seven columns in order, all as strings, so an edad of 34 is passed as
     * "34".
     */
    private void insertar(String... valores) throws Exception {
        PreparedStatement pst = cn.prepareStatement("INSERT INTO administrativo (Identificacion, nombre, edad, genero, cargo, correo, jornada) VALUES (?,?,?,?,?,?,?)");
        for (int i = 0; i < valores.length; i++) {
            pst.setString(i + 1, valores[i]);
        }
        pst.executeUpdate();
    }

    // The stored fields of the row with this id, or an empty list when there is none.
    private List<String> fila(String id) throws Exception {
        // Only the first matching row is read; each test id is inserted once.
        PreparedStatement pst = cn.prepareStatement("SELECT nombre, edad, genero, cargo, correo, jornada FROM administrativo WHERE Identificacion = ?");
        pst.setString(1, id);
        ResultSet rs = pst.executeQuery();
        List<String> campos = new ArrayList<>();
        if (rs.next()) {
            // Six columns, without the id, the same fields the assertions list.
            for (int i = 1; i <= 6; i++) {
                campos.add(rs.getString(i));
            }
        }
        return campos;
    }

    private void borrarFilasDePrueba() throws Exception {
        PreparedStatement pst = cn.prepareStatement("DELETE FROM administrativo WHERE Identificacion LIKE ?");
        // The pattern matches every id beginning with 999999, including "999999008x".
        pst.setString(1, "999999%");
        pst.executeUpdate();
    }
}
