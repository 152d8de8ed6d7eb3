/*
 * JPA entity with a generated Integer id and six String columns; it declares no accessors, and the
 * @Id on a field makes JPA read and write the fields directly.
 */
package com.telnotro.setserver.model.accs;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

@Entity
public class AccPriozugang {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    private String token;

    private String passwort;

    private String leitungid;

    private String listid1;

    private String listid2;

    private String listid3;

}
