-- Database, user and table of the program. Load as MariaDB's root: mariadb < db/prueba.sql
CREATE DATABASE IF NOT EXISTS prueba;
CREATE USER IF NOT EXISTS 'prueba'@'localhost' IDENTIFIED BY 'prueba';
GRANT ALL PRIVILEGES ON prueba.* TO 'prueba'@'localhost';

-- Every field is written and read as text by the form.
CREATE TABLE IF NOT EXISTS prueba.administrativo (
    nombre VARCHAR(100),
    edad VARCHAR(100),
    genero VARCHAR(100),
    cargo VARCHAR(100),
    correo VARCHAR(100),
    jornada VARCHAR(100),
    Identificacion VARCHAR(100)
);
