package net.torrerio.sdk.hybrid_security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import javax.crypto.IllegalBlockSizeException;
import net.torrerio.sdk.hybrid_security.api.DaoSecurity;
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity;
import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;
import net.torrerio.sdk.hybrid_security.dao.CryptoGCMImpWithKey;
import net.torrerio.sdk.hybrid_security.dao.CryptoGCMImpWithKeyForSegment;
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;
import net.torrerio.sdk.hybrid_security.network.NetworkCrypto;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecurityFacadesTest {
    private static final String TEXT = "{\"model\":\"Pixel 8\",\"label\":\"Café Ω\"}";

    @Before
    public void installKeyStore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void databaseFieldsRoundTripAndTamperedFieldsFail() {
        DaoCrypto dao = DaoSecurity.getInstance();
        String field = dao.encrypt(TEXT);
        assertNotEquals(TEXT, field);
        assertEquals(TEXT, dao.decrypt(field));
        assertThrows(Exception.class, () -> dao.decrypt(field.substring(0, field.length() - 2)));

        DaoCrypto vskor = CryptoGCMImpWithKey.Companion.getInstance();
        DaoCrypto segment = CryptoGCMImpWithKeyForSegment.Companion.getInstance();
        String sealed = vskor.encrypt(TEXT);
        assertEquals(TEXT, vskor.decrypt(sealed));
        assertEquals(TEXT, segment.decrypt(segment.encrypt(TEXT)));
        assertThrows(IllegalStateException.class, () -> segment.decrypt(sealed));
        char last = sealed.charAt(sealed.length() - 2);
        String tampered = sealed.substring(0, sealed.length() - 2) + (last == 'A' ? 'B' : 'A') + sealed.charAt(sealed.length() - 1);
        assertThrows(IllegalStateException.class, () -> vskor.decrypt(tampered));
    }

    @Test
    public void dataStoreValuesRoundTripThroughTheKeyStoreKey() {
        KeyStoreCrypto store = KeyStoreSecurity.getInstance();
        byte[] first = store.encrypt(TEXT);
        byte[] second = store.encrypt(TEXT);
        assertNotEquals(new String(first, StandardCharsets.UTF_8), new String(second, StandardCharsets.UTF_8));
        assertEquals(TEXT, store.decrypt(first));
        assertEquals(TEXT, store.decrypt(second));
        assertThrows(RuntimeException.class, () -> store.decrypt(Arrays.copyOf(first, first.length - 1)));
        assertThrows(IllegalArgumentException.class, () -> store.decrypt(TEXT.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void networkPayloadsRoundTripAndCutBodiesFail() throws Exception {
        NetworkCrypto network = NetworkSecurity.getInstance();
        byte[] body = TEXT.getBytes(StandardCharsets.UTF_8);
        byte[] sent = network.encrypt(body);
        assertArrayEquals(body, network.decrypt(sent));
        assertArrayEquals(sent, network.encrypt(TEXT));
        assertThrows(IllegalBlockSizeException.class, () -> network.decrypt(Arrays.copyOf(sent, sent.length - 1)));
    }
}
