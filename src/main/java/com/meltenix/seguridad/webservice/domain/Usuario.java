package com.meltenix.seguridad.webservice.domain;

import java.io.Serializable;

/**
 * Bean for the validated user inside a Respuesta. It carries identity, application, profile, post
 * and office as id/name pairs, plus the arrays of options and controls granted. The stub registers
 * Opcion[] and Control[] as array types so that these two fields can be read from the reply; the
 * remaining fields are simple values.
 */
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * usuarioId, puestoId and oficinaId are strings, unlike the numeric application and profile
     * ids.
     */
    private String usuarioId;

    private String usuarioNombre;

    private long aplicacionId;

    private String aplicacionNombre;

    /**
     * perfilId is a boxed Long while aplicacionId is a primitive long. A missing profile therefore
     * stays null, whereas a missing application reads as 0.
     */
    private Long perfilId;

    private String perfilNombre;

    private String puestoId;

    private String puestoNombre;

    private String oficinaId;

    private String oficinaNombre;

    /**
     * The setters store the given array itself and the getters return it, so a change made through
     * either reference is seen through the other; null stays null.
     */
    private Opcion[] opciones;

    private Control[] controles;

    public Usuario() {
    }

    public String getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(String usuarioId) {
        this.usuarioId = usuarioId;
    }

    public String getUsuarioNombre() {
        return usuarioNombre;
    }

    public void setUsuarioNombre(String usuarioNombre) {
        this.usuarioNombre = usuarioNombre;
    }

    public long getAplicacionId() {
        return aplicacionId;
    }

    public void setAplicacionId(long aplicacionId) {
        this.aplicacionId = aplicacionId;
    }

    public String getAplicacionNombre() {
        return aplicacionNombre;
    }

    public void setAplicacionNombre(String aplicacionNombre) {
        this.aplicacionNombre = aplicacionNombre;
    }

    public Long getPerfilId() {
        return perfilId;
    }

    public void setPerfilId(Long perfilId) {
        this.perfilId = perfilId;
    }

    public String getPerfilNombre() {
        return perfilNombre;
    }

    public void setPerfilNombre(String perfilNombre) {
        this.perfilNombre = perfilNombre;
    }

    public String getPuestoId() {
        return puestoId;
    }

    public void setPuestoId(String puestoId) {
        this.puestoId = puestoId;
    }

    public String getPuestoNombre() {
        return puestoNombre;
    }

    public void setPuestoNombre(String puestoNombre) {
        this.puestoNombre = puestoNombre;
    }

    public String getOficinaId() {
        return oficinaId;
    }

    public void setOficinaId(String oficinaId) {
        this.oficinaId = oficinaId;
    }

    public String getOficinaNombre() {
        return oficinaNombre;
    }

    public void setOficinaNombre(String oficinaNombre) {
        this.oficinaNombre = oficinaNombre;
    }

    public Opcion[] getOpciones() {
        return opciones;
    }

    public void setOpciones(Opcion[] opciones) {
        this.opciones = opciones;
    }

    public Control[] getControles() {
        return controles;
    }

    public void setControles(Control[] controles) {
        this.controles = controles;
    }

}
