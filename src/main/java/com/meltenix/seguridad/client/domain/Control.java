package com.meltenix.seguridad.client.domain;

import com.meltenix.seguridad.client.util.Constante;

import java.io.Serializable;

/**
 * Visibility and enabled flags for one control inside one option. The pair (opcionId, controlId)
 * identifies it.
 */
public class Control implements Serializable {

    /**
     * Constante serialVersionUID .
     */
    private static final long serialVersionUID = 533188837992785284L;

    /**
     * Atributo opcionId.
     */
    private long opcionId;

    /**
     * Atributo controlId.
     */
    private long controlId;

    /**
     * Atributo visible.
     */
    private boolean visible;

    /**
     * Atributo habilitado.
     */
    private boolean habilitado;

    /**
     * Both flags start false, so a control built this way is hidden and disabled until set.
     */
    public Control() {
        super();
    }

    public Control(final long opcionId, final long controlId, final boolean visible, final boolean habilitado) {
        super();
        this.opcionId = opcionId;
        this.controlId = controlId;
        this.visible = visible;
        this.habilitado = habilitado;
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
     * @return Returns the controlId.
     */
    public long getControlId() {
        return controlId;
    }

    public void setControlId(final long controlId) {
        this.controlId = controlId;
    }

    /**
     * @return Returns the visible.
     */
    public boolean getVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    /**
     * @return Returns the habilitado.
     */
    public boolean getHabilitado() {
        return habilitado;
    }

    public void setHabilitado(final boolean habilitado) {
        this.habilitado = habilitado;
    }

    /**
     * @return clase HTML del control: "ctl" seguido del id compuesto.
     */
    public String getClaseHTML() {
        // Built from the composite id, so it changes whenever opcionId or controlId changes. For
        // ids 12 and 3 it is the prefix followed by "12_3".
        return Constante.CONTROL_PREFIJO_CLS_HTM + getIdCompuesto();
    }

    /**
     * @return id compuesto con el formato opcionId_controlId.
     */
    public String getIdCompuesto() {
        // For opcionId 12 and controlId 3 this gives "12_3". A decimal long never contains '_', so
        // the two ids can be split back apart at the underscore.
        return opcionId + "_" + controlId;
    }

}
