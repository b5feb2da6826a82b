/*
 * Bean for one control entry received over SOAP: the option it belongs to, its own id, and whether
 * it is shown and enabled. The no-argument constructor and setters let the bean deserializer fill
 * it.
 */
package com.meltenix.seguridad.webservice.domain;

import java.io.Serializable;

public class Control implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both ids read 0 and both flags read false until a setter runs.
     */
    private long opcionId;

    private long controlId;

    private boolean visible;

    private boolean habilitado;

    public Control() {
    }

    public long getOpcionId() {
        return opcionId;
    }

    public void setOpcionId(long opcionId) {
        this.opcionId = opcionId;
    }

    public long getControlId() {
        return controlId;
    }

    public void setControlId(long controlId) {
        this.controlId = controlId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isHabilitado() {
        return habilitado;
    }

    public void setHabilitado(boolean habilitado) {
        this.habilitado = habilitado;
    }

}
