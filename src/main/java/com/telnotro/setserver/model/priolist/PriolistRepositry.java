/*
 * Spring Data CRUD repository for Priolist entities with Integer keys.
 */
package com.telnotro.setserver.model.priolist;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface PriolistRepositry extends CrudRepository <Priolist, Integer>{
}
