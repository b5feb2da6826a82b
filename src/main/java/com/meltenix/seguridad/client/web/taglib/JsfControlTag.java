/*
 * When rendering begins, this JSF output component stores a new Seguridad built from the current
 * request as a request attribute named by var, so later expressions on the page can read it.
 */
package com.meltenix.seguridad.client.web.taglib;

import com.meltenix.seguridad.client.util.Seguridad;

import java.io.IOException;

import javax.faces.component.UIOutput;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public class JsfControlTag extends UIOutput {

    public void encodeBegin(FacesContext context) throws IOException {
        try{
            HttpServletRequest request = (HttpServletRequest)context.getExternalContext().getRequest();
            request.setAttribute(getVar(), new Seguridad(request));
        }catch (Exception e){
            // Failures are only printed, and page rendering carries on without the attribute.
            e.printStackTrace();
        }
    }

    private String var;

    public String getVar() {
        return var;
    }

    public void setVar(String var) {
        this.var = var;
    }
}
