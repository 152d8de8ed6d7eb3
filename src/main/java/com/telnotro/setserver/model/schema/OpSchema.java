/*
 * JPA entity for an OpSchema row with a generated Integer id and five String columns, persisted
 * through OpSchemaRepositry using its getters and setters; toString lists every field.
 */
package com.telnotro.setserver.model.schema;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class OpSchema {
    /**
     * The database assigns this on insert; leave it null on new objects so save inserts them
     * instead of updating.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String opschemaname;

    /**
     * Text, though FachbereichRepositry uses Integer ids, so finding a Fachbereich by it needs
     * parsing, which throws NumberFormatException on non-numeric text.
     */
    private String fachbereichid;

    /**
     * One String column; any list it holds is stored as a single value with no structure enforced
     * here.
     */
    private String siebliste;

    private String leitungsid;

    private String membertoken;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOpschemaname() {
        return opschemaname;
    }

    public void setOpschemaname(String opschemaname) {
        this.opschemaname = opschemaname;
    }

    public String getFachbereichid() {
        return fachbereichid;
    }

    public void setFachbereichid(String fachbereichid) {
        this.fachbereichid = fachbereichid;
    }

    public String getSiebliste() {
        return siebliste;
    }

    public void setSiebliste(String siebliste) {
        this.siebliste = siebliste;
    }

    public String getLeitungsid() {
        return leitungsid;
    }

    public void setLeitungsid(String leitungsid) {
        this.leitungsid = leitungsid;
    }

    public String getMembertoken() {
        return membertoken;
    }

    public void setMembertoken(String membertoken) {
        this.membertoken = membertoken;
    }

    @Override
    public String toString() {
        return "OpSchema{" +
                "id=" + id +
                ", opschemaname='" + opschemaname + '\'' +
                ", fachbereichid='" + fachbereichid + '\'' +
                ", siebliste='" + siebliste + '\'' +
                ", leitungsid='" + leitungsid + '\'' +
                ", membertoken='" + membertoken + '\'' +
                '}';
    }
}
