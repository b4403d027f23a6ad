/*
 * Factory contract that yields a logger for each given name.
 */
package logging;

import app.error.NativeLogger;

/**
 * Makes the token code's loggers.
 */
public interface ConfigSource {
    NativeLogger createLogger(String name);
}
