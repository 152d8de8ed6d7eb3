/*
 * Spring Data CRUD repository for AccLeitung entities with Integer keys.
 */
package com.telnotro.setserver.model.accs;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface AccLeitungRepository extends CrudRepository <AccLeitung,Integer> {
}
