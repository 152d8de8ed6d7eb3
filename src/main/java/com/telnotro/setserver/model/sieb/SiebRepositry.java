/*
 * Spring Data CRUD repository for Sieb entities with Integer keys.
 */
package com.telnotro.setserver.model.sieb;

import org.springframework.data.repository.CrudRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface SiebRepositry extends CrudRepository <Sieb, Integer>{
}
