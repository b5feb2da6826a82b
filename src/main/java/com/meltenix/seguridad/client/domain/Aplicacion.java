/*
 * Serializable value holder pairing a numeric application id with its name; the no-argument
 * constructor leaves the id at 0 and the name null until the setters fill them.
 */
package com.meltenix.seguridad.client.domain;

import java.io.Serializable;

public class Aplicacion implements Serializable {

    /**
     * Constante serialVersionUID .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Atributo aplicacionId.
     */
    private long aplicacionId;

    /**
     * Atributo nombre.
     */
    private String nombre;

    public Aplicacion() {
        super();
    }

    /**
     * Assigns both fields directly rather than through the setters, and stores the name as given,
     * null included.
     */
    public Aplicacion(final long aplicacionId, final String nombre) {
        super();
        this.aplicacionId = aplicacionId;
        this.nombre = nombre;
    }

    /**
     * @return Returns the aplicacionId.
     */
    public long getAplicacionId() {
        return aplicacionId;
    }

    public void setAplicacionId(final long aplicacionId) {
        this.aplicacionId = aplicacionId;
    }

    /**
     * @return Returns the nombre.
     */
    public String getNombre() {
        return nombre;
    }

    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

}
