/*
 * Implementation of s with no members, created once as ProtectionMode's valueMap.
 */
package scm.crypto.config;

import com.google.b.s;

final class ModeVerifier implements s {
    ModeVerifier() {
    }
}
