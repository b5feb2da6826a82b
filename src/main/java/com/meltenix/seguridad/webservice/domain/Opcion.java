/*
 * Bean for one menu option received over SOAP: its id, a type id, display name, level, URL and the
 * id of its parent option. The bean deserializer fills it through the no-argument constructor and
 * setters.
 */
package com.meltenix.seguridad.webservice.domain;

import java.io.Serializable;

public class Opcion implements Serializable {

    private static final long serialVersionUID = 1L;

    private long opcionId;

    private long tipoId;

    private String nombre;

    private int nivel;

    private String url;

    /**
     * A primitive long, so an option whose parent is never set reads as 0, not null.
     */
    private long opcionPadreId;

    public Opcion() {
    }

    public long getOpcionId() {
        return opcionId;
    }

    public void setOpcionId(long opcionId) {
        this.opcionId = opcionId;
    }

    public long getTipoId() {
        return tipoId;
    }

    public void setTipoId(long tipoId) {
        this.tipoId = tipoId;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getNivel() {
        return nivel;
    }

    public void setNivel(int nivel) {
        this.nivel = nivel;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getOpcionPadreId() {
        return opcionPadreId;
    }

    public void setOpcionPadreId(long opcionPadreId) {
        this.opcionPadreId = opcionPadreId;
    }

}
