/*
 * Starts a Spring Boot application and prints the "greeting" property that its nested
 * post-processor adds to the environment, built from the "name" property, or "world" if none is
 * set.
 */
package example;

import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.logging.DeferredLogFactory;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

import spring.turbo.core.env.EnvironmentPostProcessorSupport;

/**
 * A library user: prints the greeting its post-processor adds, e.g. with --name=Ada.
 */
public class ExampleApplication {

    public static void main(String[] args) {
        System.out.println(SpringApplication.run(ExampleApplication.class, args).getEnvironment().getProperty("greeting"));
    }

    public static class GreetingPostProcessor extends EnvironmentPostProcessorSupport {

        public GreetingPostProcessor(DeferredLogFactory logFactory) {
            super(logFactory);
            // The test expects -1 in the logged message, and expects a reader at the default order
            // to already see the greeting.
            setOrder(-1);
        }

        @Override
        protected void execute(ConfigurableEnvironment environment, SpringApplication application) {
            String name = environment.getProperty("name", "world");
            // addFirst gives this source the highest precedence; with --name=Ada the value is
            // "Hello Ada".
            environment.getPropertySources().addFirst(new MapPropertySource("greeting", Map.of("greeting", "Hello " + name)));
            info("Greeting {} at order {}", name, getOrder());
        }
    }
}
