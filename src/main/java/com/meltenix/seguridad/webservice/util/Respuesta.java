/*
 * Reply bean for validarUsuario: a success flag, a message and the validated Usuario. Until set,
 * exito is false and usuario is null, so a reply lacking those elements carries no success flag
 * and no user.
 */
package com.meltenix.seguridad.webservice.util;

import com.meltenix.seguridad.webservice.domain.Usuario;

import java.io.Serializable;

public class Respuesta implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean exito;

    private String mensaje;

    private Usuario usuario;

    public Respuesta() {
    }

    public boolean isExito() {
        return exito;
    }

    public void setExito(boolean exito) {
        this.exito = exito;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

}
