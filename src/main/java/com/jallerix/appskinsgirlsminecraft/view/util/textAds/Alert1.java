/*
 * Holds one popup entry that Gson decodes from JSON. It carries a title, a message, texts for the
 * accept and decline buttons, and a link, each keyed by the JSON name in its @SerializedName
 * annotation. TextDialog reads the first entry and hides any view whose value is null.
 */
package com.jallerix.appskinsgirlsminecraft.view.util.textAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alert1 {

    /**
     * Gson fills these fields by reflection from the keys named here, so a key absent from the
     * JSON leaves its field null.
     */
    @SerializedName("titulo")
    @Expose
    private String titulo;
    @SerializedName("mensaje")
    @Expose
    private String mensaje;
    @SerializedName("botonsi")
    @Expose
    private String botonsi;
    @SerializedName("botonno")
    @Expose
    private String botonno;
    @SerializedName("link")
    @Expose
    private String link;

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getBotonsi() {
        return botonsi;
    }

    public void setBotonsi(String botonsi) {
        this.botonsi = botonsi;
    }

    public String getBotonno() {
        return botonno;
    }

    public void setBotonno(String botonno) {
        this.botonno = botonno;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
