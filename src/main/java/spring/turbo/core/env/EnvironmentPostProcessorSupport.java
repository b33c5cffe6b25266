/*
 * Base for Spring Boot environment post-processors. Boot calls the final postProcessEnvironment,
 * which passes its arguments unchanged to the subclass's execute. Subclasses log through
 * level-guarded helpers. Sort position comes from a settable order field.
 */
package spring.turbo.core.env;

import org.apache.commons.logging.Log;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.boot.logging.DeferredLogFactory;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;

import spring.turbo.util.StringFormatter;

public abstract class EnvironmentPostProcessorSupport
        implements EnvironmentPostProcessor, Ordered {

    protected final Log log;
    /**
     * Zero unless setOrder changes it; under Spring's Ordered contract lower values sort earlier.
     */
    private int order = 0;

    public EnvironmentPostProcessorSupport(DeferredLogFactory logFactory) {
        // getClass() gives the runtime subclass, so log entries carry the concrete
        // post-processor's name rather than this base class.
        this.log = logFactory.getLog(getClass());
    }

    /**
     * Final, so subclasses supply their logic only through execute and cannot replace this entry
     * point.
     */
    @Override
    public final void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        execute(environment, application);
    }

    protected abstract void execute(ConfigurableEnvironment environment, SpringApplication application);

    protected final void trace(String format, Object... args) {
        // The level check comes first so StringFormatter does no formatting when trace output
        // would be discarded; the other helpers follow the same pattern.
        if (log.isTraceEnabled()) {
            String s = StringFormatter.format(format, args);
            log.trace(s);
        }
    }

    protected final void debug(String format, Object... args) {
        if (log.isDebugEnabled()) {
            String s = StringFormatter.format(format, args);
            log.debug(s);
        }
    }

    protected final void info(String format, Object... args) {
        if (log.isInfoEnabled()) {
            String s = StringFormatter.format(format, args);
            log.info(s);
        }
    }

    protected final void warn(String format, Object... args) {
        if (log.isWarnEnabled()) {
            String s = StringFormatter.format(format, args);
            log.warn(s);
        }
    }

    protected final void error(String format, Object... args) {
        if (log.isErrorEnabled()) {
            String s = StringFormatter.format(format, args);
            log.error(s);
        }
    }

    protected final void fatal(String format, Object... args) {
        if (log.isFatalEnabled()) {
            String s = StringFormatter.format(format, args);
            log.fatal(s);
        }
    }

    @Override
    public final int getOrder() {
        return order;
    }

    public final void setOrder(int order) {
        this.order = order;
    }
}
