/*
 * Checks that placeholders fill in order, an unfilled {} stays, a surplus argument is dropped, and
 * null prints as "null".
 */
package spring.turbo.util;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class StringFormatterTests {

    @Test
    void fillsPlaceholdersInTurn() {
        assertThat(StringFormatter.format("{} and {}", "a", 1)).isEqualTo("a and 1");
        assertThat(StringFormatter.format("{} and {}", "a")).isEqualTo("a and {}");
        assertThat(StringFormatter.format("{}!", "a", "b")).isEqualTo("a!");
        // The cast passes null as one argument, not as a null array.
        assertThat(StringFormatter.format("{}", (Object) null)).isEqualTo("null");
    }
}
