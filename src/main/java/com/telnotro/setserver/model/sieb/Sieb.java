/*
 * JPA entity for a Sieb row: a generated Integer id, five String columns and the Integer sanzahl,
 * with plain accessors that SiebRepositry uses to load and save it.
 */
package com.telnotro.setserver.model.sieb;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class Sieb {
    /**
     * Assigned by the database on insert through IDENTITY; it stays null until the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String leitungsid;

    private String scod;

    private String sfachbereich;

    private String stoken;

    private String sname;

    /**
     * A boxed Integer, so it may be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer sanzahl;

    public Integer getSanzahl() {
        return sanzahl;
    }

    public void setSanzahl(Integer sanzahl) {
        this.sanzahl = sanzahl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLeitungsid() {
        return leitungsid;
    }

    public void setLeitungsid(String leitungsid) {
        this.leitungsid = leitungsid;
    }

    public String getScod() {
        return scod;
    }

    public void setScod(String scod) {
        this.scod = scod;
    }

    public String getSfachbereich() {
        return sfachbereich;
    }

    public void setSfachbereich(String sfachbereich) {
        this.sfachbereich = sfachbereich;
    }

    public String getStoken() {
        return stoken;
    }

    public void setStoken(String stoken) {
        this.stoken = stoken;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Builds the text from all seven fields; sanzahl is wrapped in quotes like the strings, so 5
     * prints as sanzahl='5' and null as sanzahl='null'.
     */
    @Override
    public String toString() {
        return "Sieb{" +
                "id=" + id +
                ", leitungsid='" + leitungsid + '\'' +
                ", scod='" + scod + '\'' +
                ", sfachbereich='" + sfachbereich + '\'' +
                ", stoken='" + stoken + '\'' +
                ", sname='" + sname + '\'' +
                ", sanzahl='" + sanzahl + '\'' +
                '}';
    }
}
