/*
 * JPA entity for a Tour row with a generated Integer id and five String columns, saved and loaded
 * through TourRepositry using its getters and setters.
 */
package com.telnotro.setserver.model.tour;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class Tour {
    /**
     * IDENTITY generation: the database sets the id on insert, and a null id marks an unsaved row
     * for Spring Data.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String leitungsid;

    private String token;

    private String tour;

    /**
     * Stored as a String like abzeit below, so no time format is enforced and any comparison
     * between the two is textual.
     */
    private String anzeit;

    private String abzeit;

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

    public String getTour() {
        return tour;
    }

    public void setTour(String tour) {
        this.tour = tour;
    }

    public String getAnzeit() {
        return anzeit;
    }

    public void setAnzeit(String anzeit) {
        this.anzeit = anzeit;
    }

    public String getAbzeit() {
        return abzeit;
    }

    public void setAbzeit(String abzeit) {
        this.abzeit = abzeit;
    }

    /**
     * Joins all six fields in declaration order, printing null fields as null.
     */
    @Override
    public String toString() {
        return "Tour{" +
                "id=" + id +
                ", leitungsid='" + leitungsid + '\'' +
                ", token='" + token + '\'' +
                ", tour='" + tour + '\'' +
                ", anzeit='" + anzeit + '\'' +
                ", abzeit='" + abzeit + '\'' +
                '}';
    }
}
