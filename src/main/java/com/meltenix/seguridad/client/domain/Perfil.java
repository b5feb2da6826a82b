/*
 * Serializable profile holding a boxed Long id and a name; the getter and setter expose the id as
 * a primitive long.
 */
package com.meltenix.seguridad.client.domain;

import java.io.Serializable;

public class Perfil implements Serializable {

    /**
     * Constante serialVersionUID .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Atributo perfilId.
     */
    private Long perfilId;

    /**
     * Atributo nombre.
     */
    private String nombre;

    public Perfil() {
        super();
    }

    /**
     * Builds a profile that carries only its id; nombre stays null.
     */
    public Perfil(final Long perfilId) {
        super();
        this.perfilId = perfilId;
    }

    public Perfil(final Long perfilId, final String nombre) {
        super();
        this.perfilId = perfilId;
        this.nombre = nombre;
    }

    /**
     * @return Returns the perfilId.
     */
    public long getPerfilId() {
        // Unboxes the stored Long, so the id must be set first; on an instance from the
        // no-argument constructor this throws NullPointerException.
        return perfilId;
    }

    public void setPerfilId(final long perfilId) {
        this.perfilId = perfilId;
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
