/*
 * Plain holder for an office's string id and name, with no Serializable marker; Usuario reads and
 * writes both fields through its getOficinaId and getOficinaNombre pairs.
 */
package com.meltenix.seguridad.client.domain;

public class Oficina {

    /**
     * Atributo oficinaId.
     */
    private String oficinaId;
    /**
     * Atributo nombre.
     */
    private String nombre;

    public Oficina() {
        super();
    }

    /**
     * Routes both values through the setters rather than assigning the fields directly.
     */
    public Oficina(final String oficinaId, final String nombre) {
        setOficinaId(oficinaId);
        setNombre(nombre);
    }

    public void setOficinaId(final String oficinaId) {
        this.oficinaId = oficinaId;
    }

    /**
     * @return Returns the oficinaId.
     */
    public String getOficinaId() {
        return oficinaId;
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
