/*
 * Checks that an OctKey built from a SecretKeySpec keeps the exact key bytes. It also checks that
 * its JWK parameters include the secret "k" only when symmetric output is allowed.
 */
package com.albedor.threeds.sdk.infrastructure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;
import javax.crypto.spec.SecretKeySpec;
import org.jose4j.jwk.JsonWebKey.OutputControlLevel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OctKeyTest {

    private final byte[] bytes = {1, 2, 3, 4, 5, 6, 7, (byte) 0xfb, (byte) 0xff};

    @Test
    public void keyFromBytesWritesItsSecretOnlyUpToSymmetricLevel() {
        OctKey key = new OctKey(new SecretKeySpec(bytes, "AES"));

        assertArrayEquals(bytes, key.getKey().getEncoded());
        Map<String, Object> symmetric = key.toParams(OutputControlLevel.INCLUDE_SYMMETRIC);
        assertEquals("oct", symmetric.get("kty"));
        // "k" is the unpadded base64url form that JWK uses for symmetric key material; at
        // PUBLIC_ONLY it is left out entirely.
        assertEquals("AQIDBAUGB_v_", symmetric.get("k"));
        assertFalse(key.toParams(OutputControlLevel.PUBLIC_ONLY).containsKey("k"));
    }
}
