/*
 * Request bean for validarUsuario carrying the user id and the application id, both as strings.
 * The two-argument constructor fills both; the no-argument one leaves them null for the bean
 * deserializer.
 */
package com.meltenix.seguridad.webservice.util;

import java.io.Serializable;

public class Parametro implements Serializable {

    private static final long serialVersionUID = 1L;

    private String usuarioId;

    private String aplicacionId;

    public Parametro() {
    }

    public Parametro(String usuarioId, String aplicacionId) {
        this.usuarioId = usuarioId;
        this.aplicacionId = aplicacionId;
    }

    public String getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(String usuarioId) {
        this.usuarioId = usuarioId;
    }

    public String getAplicacionId() {
        return aplicacionId;
    }

    public void setAplicacionId(String aplicacionId) {
        this.aplicacionId = aplicacionId;
    }

}
