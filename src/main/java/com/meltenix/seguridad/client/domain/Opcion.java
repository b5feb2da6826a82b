/*
 * Serializable record of one menu option: numeric id, type id, depth level, display name, target
 * url and the id of its parent option. Usuario keeps these in a string-keyed map and hands that
 * map to the PrimeFaces menu builder the first time the menu is requested. Every field stays
 * mutable through its setter after construction.
 */
package com.meltenix.seguridad.client.domain;

import java.io.Serializable;

public class Opcion implements Serializable {

    /**
     * Constante serialVersionUID .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Atributo opcionId.
     */
    private long opcionId;

    /**
     * Atributo tipoId.
     */
    private long tipoId;

    /**
     * Atributo nivel.
     */
    private int nivel;

    /**
     * Atributo nombre.
     */
    private String nombre;

    /**
     * Atributo url.
     */
    private String url;

    /**
     * Atributo opcionPadreId.
     */
    private long opcionPadreId;

    /**
     * The only constructor, so every Opcion is built with all six values. The argument order puts
     * nombre before nivel, which differs from the field order: new Opcion(7, 1, "Reportes", 2,
     * "/rep.do", 3) gives nivel 2 and parent 3.
     */
    public Opcion(final long opcionId, final long tipoId, final String nombre, final int nivel, final String url,
                  final long opcionPadreId) {
        super();
        this.opcionId = opcionId;
        this.tipoId = tipoId;
        this.nombre = nombre;
        this.nivel = nivel;
        this.url = url;
        this.opcionPadreId = opcionPadreId;
    }

    /**
     * @return Returns the opcionId.
     */
    public long getOpcionId() {
        return opcionId;
    }

    public void setOpcionId(final long opcionId) {
        this.opcionId = opcionId;
    }

    /**
     * @return Returns the tipoId.
     */
    public long getTipoId() {
        return tipoId;
    }

    public void setTipoId(final long tipoId) {
        this.tipoId = tipoId;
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

    /**
     * @return Returns the url.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * @return Returns the nivel.
     */
    public int getNivel() {
        return nivel;
    }

    public void setNivel(final int nivel) {
        this.nivel = nivel;
    }

    /**
     * @return Returns the opcionPadreId.
     */
    public long getOpcionPadreId() {
        return opcionPadreId;
    }

    public void setOpcionPadreId(final long opcionPadreId) {
        this.opcionPadreId = opcionPadreId;
    }

}
