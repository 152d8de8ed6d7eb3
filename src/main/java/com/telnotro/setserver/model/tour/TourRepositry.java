/*
 * Spring Data CRUD repository for Tour entities with Integer keys.
 */
package com.telnotro.setserver.model.tour;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface TourRepositry extends CrudRepository <Tour, Integer>{
}
