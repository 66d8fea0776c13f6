/*
 * Builds a KeyConfig directly from the input reader j; the extension registry passed to a is
 * ignored.
 */
package scm.crypto.config;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;
import com.google.b.t;

final class KeyConfigParser extends c {
    @Override
    public final Object a(j input, n extensionRegistry) throws t {
        return new KeyConfig(input);
    }
}
