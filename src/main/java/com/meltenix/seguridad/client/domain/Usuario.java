package com.meltenix.seguridad.client.domain;

import com.meltenix.seguridad.client.util.UtilPrimeFaces;

import java.io.Serializable;
import java.util.Map;

/**
 * User data stored in the HTTP session by the filters. It covers identity, position, office,
 * profile, application, and the maps of options and controls.
 */
public class Usuario implements Serializable {

    /**
     * Constante serialVersionUID .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Atributo usuarioId.
     */
    private String usuarioId;

    /**
     * Atributo nombres.
     */
    private String nombres;

    /**
     * Atributo puesto.
     */
    private Puesto puesto;

    /**
     * Atributo oficina.
     */
    private Oficina oficina;

    /**
     * Atributo perfil.
     */
    private Perfil perfil;

    /**
     * Atributo aplicacion.
     */
    private Aplicacion aplicacion;

    /**
     * Atributo opciones.
     */
    private Map<String, Opcion> opciones;

    /**
     * Atributo controles.
     */
    private Map<String, Control> controles;

    /**
     * Atributo menuModel.
     */
    private Object menuModel;

    /**
     * @return Returns the usuarioId.
     */
    public String getUsuarioId() {
        return usuarioId;
    }

    public void setUsuarioId(final String usuarioId) {
        this.usuarioId = usuarioId;
    }

    /**
     * @return Returns the nombres.
     */
    public String getNombres() {
        return nombres;
    }

    public void setNombres(final String nombres) {
        this.nombres = nombres;
    }

    /**
     * @return Returns the perfil.
     */
    public Perfil getPerfil() {
        return perfil;
    }

    public void setPerfil(final Perfil perfil) {
        this.perfil = perfil;
    }

    /**
     * @return Returns the aplicacion.
     */
    public Aplicacion getAplicacion() {
        return aplicacion;
    }

    public void setAplicacion(final Aplicacion aplicacion) {
        this.aplicacion = aplicacion;
    }

    /**
     * @return Returns the controles.
     */
    public Map<String, Control> getControles() {
        // Returns the stored map itself, so changes made through it change this user's controls.
        return controles;
    }

    public void setControles(final Map<String, Control> controles) {
        this.controles = controles;
    }

    /**
     * @return Returns the opciones.
     */
    public Map<String, Opcion> getOpciones() {
        // Returns the stored map itself, so changes made through it change this user's options.
        return opciones;
    }

    public void setOpciones(final Map<String, Opcion> opciones) {
        this.opciones = opciones;
    }

    /**
     * Genera el menu de PrimeFaces a partir de las opciones la primera vez que se pide.
     *
     * @return el menu generado.
     */
    public Object getMenuModelPrimefaces() {
        // The menu is built once and cached. Calling setOpciones after the first call does not
        // rebuild it.
        if (menuModel == null) {
            menuModel = UtilPrimeFaces.generarMenuModel(opciones);
        }
        return menuModel;
    }

    public void setPuesto(final Puesto puesto) {
        this.puesto = puesto;
    }

    /**
     * @return Returns the puesto.
     */
    public Puesto getPuesto() {
        return puesto;
    }

    public void setOficina(final Oficina oficina) {
        this.oficina = oficina;
    }

    /**
     * @return Returns the oficina.
     */
    public Oficina getOficina() {
        return oficina;
    }

    /**
     * @return Returns the puestoId.
     */
    public String getPuestoId() {
        // Requires puesto to be set first, otherwise this throws NullPointerException.
        return puesto.getPuestoId();
    }

    public void setPuestoId(final String puestoId) {
        // Changes the Puesto object held by this user, not a copy.
        puesto.setPuestoId(puestoId);
    }

    /**
     * @return Returns the oficinaId.
     */
    public String getOficinaId() {
        // Requires oficina to be set first, otherwise this throws NullPointerException. The same
        // holds for the other oficina-based accessors below.
        return oficina.getOficinaId();
    }

    public void setOficinaId(final String oficinaId) {
        // Changes the Oficina object held by this user, not a copy.
        oficina.setOficinaId(oficinaId);
    }

    /**
     * @return Returns the nombre of the oficina.
     */
    public String getOficinaNombre() {
        return oficina.getNombre();
    }

    public void setOficinaNombre(final String oficinaNombre) {
        oficina.setNombre(oficinaNombre);
    }

}
