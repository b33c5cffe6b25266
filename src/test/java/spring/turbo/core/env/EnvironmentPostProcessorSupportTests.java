/*
 * Starts the example application with --name=Ada and checks three things: the environment holds
 * "Hello Ada", a second post-processor saw that same value, and the captured console output
 * contains the formatted log line.
 */
package spring.turbo.core.env;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.logging.DeferredLogFactory;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.core.env.ConfigurableEnvironment;

import example.ExampleApplication;

@ExtendWith(OutputCaptureExtension.class)
class EnvironmentPostProcessorSupportTests {

    /**
     * Left at order 0 and listed first: sees the greeting only if order -1 ran the example first.
     */
    public static class GreetingReader extends EnvironmentPostProcessorSupport {

        /**
         * Static so the test method can read what was seen during startup by an instance it never
         * holds.
         */
        static String seen;

        public GreetingReader(DeferredLogFactory logFactory) {
            super(logFactory);
        }

        @Override
        protected void execute(ConfigurableEnvironment environment, SpringApplication application) {
            seen = environment.getProperty("greeting");
        }
    }

    @Test
    void hostRunsSubclassesInOrderAndReplaysTheirLog(CapturedOutput output) {
        assertThat(SpringApplication.run(ExampleApplication.class, "--name=Ada").getEnvironment().getProperty("greeting"))
                .isEqualTo("Hello Ada");
        // This passes only if the example's processor ran before this reader; a reader running
        // first would store null.
        assertThat(GreetingReader.seen).isEqualTo("Hello Ada");
        // "Ada" and -1 fill the two {} of the example's message in turn.
        assertThat(output).contains("Greeting Ada at order -1");
    }
}
