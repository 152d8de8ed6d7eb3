/*
 * JPA entity for a Priolist row with a generated Integer id and five String columns, read and
 * written through PriolistRepositry using its getters and setters.
 */
package com.telnotro.setserver.model.priolist;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class Priolist {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    /**
     * A single String column; whatever list it carries is kept as one value, and nothing here
     * parses or splits it.
     */
    private String siebidslist;

    /**
     * Kept as text rather than a date type, so any sorting on it is lexical and its format is
     * never checked here.
     */
    private String date;

    private String leitungsid;

    private String membertoken;

    /**
     * A String, while TourRepositry keys Tour by Integer, so a lookup by this value needs a
     * conversion first.
     */
    private String tourid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSiebidslist() {
        return siebidslist;
    }

    public void setSiebidslist(String siebidslist) {
        this.siebidslist = siebidslist;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getTourid() {
        return tourid;
    }

    public void setTourid(String tourid) {
        this.tourid = tourid;
    }

    @Override
    public String toString() {
        return "Priolist{" +
                "id=" + id +
                ", siebidslist='" + siebidslist + '\'' +
                ", date='" + date + '\'' +
                ", leitungsid='" + leitungsid + '\'' +
                ", membertoken='" + membertoken + '\'' +
                ", tourid='" + tourid + '\'' +
                '}';
    }
}
