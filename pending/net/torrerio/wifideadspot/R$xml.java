/*
 * Two XML resource IDs, high half 0x7f14, low halves zero and one.
 */
package net.torrerio.wifideadspot;

public final class R$xml {
        public static final int gma_ad_services_config = 0x7f140000;
        public static final int image_share_filepaths = 0x7f140001;

        private R$xml() {
        }
    }
