/*
 * Interface implemented by KeyConfigBuilder; it extends aa and declares nothing itself.
 */
package scm.crypto.config;

import com.google.b.aa;

public interface KeyConfigOrBuilder extends aa {
}
