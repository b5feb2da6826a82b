/*
 * Holds a job position's string id and name, with no Serializable marker; Usuario delegates
 * getPuestoId and setPuestoId to it, so a user needs a Puesto set before those calls.
 */
package com.meltenix.seguridad.client.domain;

public class Puesto {

    /**
     * Atributo puestoId.
     */
    private String puestoId;

    /**
     * Atributo nombre.
     */
    private String nombre;

    public Puesto() {
        super();
    }

    /**
     * Fills both fields through the setters.
     */
    public Puesto(final String puestoId, final String nombre) {

        setPuestoId(puestoId);
        setNombre(nombre);
    }

    public void setPuestoId(final String puestoId) {
        this.puestoId = puestoId;
    }

    /**
     * @return Returns the puestoId.
     */
    public String getPuestoId() {
        return puestoId;
    }

    public void setNombre(final String nombre) {
        this.nombre = nombre;
    }

    /**
     * @return Returns the nombre.
     */
    public String getNombre() {
        return nombre;
    }
}
