/*
 * JPA entity for an AccMember row: a database-generated Integer id plus seven String columns,
 * exposed through plain getters and setters so AccMemberRepository can read and write it; toString
 * renders every field as text.
 */
package com.telnotro.setserver.model.accs;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class AccMember {
    /**
     * IDENTITY means the database fills the id on insert; a new instance keeps it null, which is
     * how Spring Data's save decides to insert rather than update.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * If this refers to an AccLeitung id, it must be parsed first, since AccLeitungRepository uses
     * Integer keys and this is a String.
     */
    private String leitungsid;

    private String token;

    private String passwort;

    private String company;

    /**
     * Stored as free text rather than a boolean; nothing here restricts which values it may hold.
     */
    private String canEditSets;

    private String canEditFachbereiche;

    private String kurzel;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPasswort() {
        return passwort;
    }

    public void setPasswort(String passwort) {
        this.passwort = passwort;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCanEditSets() {
        return canEditSets;
    }

    public void setCanEditSets(String canEditSets) {
        this.canEditSets = canEditSets;
    }

    public String getCanEditFachbereiche() {
        return canEditFachbereiche;
    }

    public void setCanEditFachbereiche(String canEditFachbereiche) {
        this.canEditFachbereiche = canEditFachbereiche;
    }

    public String getKurzel() {
        return kurzel;
    }

    public void setKurzel(String kurzel) {
        this.kurzel = kurzel;
    }

    /**
     * Concatenates every field in declaration order; null fields print as the word null.
     */
    @Override
    public String toString() {
        return "AccMember{" +
                "id=" + id +
                ", leitungsid='" + leitungsid + '\'' +
                ", token='" + token + '\'' +
                ", passwort='" + passwort + '\'' +
                ", company='" + company + '\'' +
                ", canEditSets='" + canEditSets + '\'' +
                ", canEditFachbereiche='" + canEditFachbereiche + '\'' +
                ", kurzel='" + kurzel + '\'' +
                '}';
    }
}
