/*
 * Spring Data CRUD repository for OpSchema entities with Integer keys.
 */
package com.telnotro.setserver.model.schema;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface OpSchemaRepositry extends CrudRepository <OpSchema, Integer>{
}
