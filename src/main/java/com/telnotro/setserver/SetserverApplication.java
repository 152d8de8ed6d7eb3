/*
 * Starts the Spring Boot server, scanning the controller and model packages for components and the
 * model package for JPA repositories.
 */
package com.telnotro.setserver;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@ComponentScan({"com.telnotro.setserver.controller", "com.telnotro.setserver.model"})
@EnableJpaRepositories(basePackages =  "com.telnotro.setserver.model")
@SpringBootApplication
public class SetserverApplication {

	// Boots the application context from the annotations on this class, passing command-line
	// arguments through to Spring.
	public static void main(String[] args) {
		SpringApplication.run(SetserverApplication.class, args);
	}

}
