/*
 * Gives the form, the list window and the tests JDBC connections from DriverManager; the caller
 * owns each one and must close it, as cargarTabla does with try-with-resources.
 */
package prueba;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections to the prueba database on the local MariaDB server. Each call opens a new one.
 */
public class conectar {

    // Returns null when the server cannot be reached; the error goes to stderr.
    public Connection conexion() {
        try {
            return DriverManager.getConnection("jdbc:mariadb://localhost:3306/prueba", "prueba", "prueba");
        } catch (SQLException e) {
            System.err.println(e);
            return null;
        }
    }
}
