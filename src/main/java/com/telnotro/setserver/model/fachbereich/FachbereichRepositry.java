/*
 * Spring Data CRUD repository for Fachbereich entities, whose ids are Integer values.
 */
package com.telnotro.setserver.model.fachbereich;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface FachbereichRepositry extends CrudRepository <Fachbereich, Integer>{
}
