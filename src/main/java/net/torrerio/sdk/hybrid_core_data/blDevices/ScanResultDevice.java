/*
 * Turns numeric Bluetooth class codes into readable labels for scan results, through one shared
 * instance. majorDeviceClassName takes the major class value on its own, while
 * minorDeviceClassName takes the full device class, major bits plus minor bits, so the two expect
 * differently masked inputs. Both are plain lookups that keep no state, and both return the string
 * "Not Found" for any code they do not list.
 */
package net.torrerio.sdk.hybrid_core_data.blDevices;

public final class ScanResultDevice {
    /**
     * This is the only instance, since the constructor is private, and the class holds no fields,
     * so sharing it across threads needs no locking.
     */
    public static final ScanResultDevice INSTANCE = new ScanResultDevice();
    private ScanResultDevice() {
    }

    /**
     * Expects an exact major value, each a multiple of 256: 1024 gives AUDIO_VIDEO, but a full
     * class such as 1028 (1024 + 4) matches no branch and gives "Not Found", so the minor bits
     * must be masked off first.
     */
    public final String majorDeviceClassName(int clss) {
        String str;
        if (clss != 0) {
            if (clss != 256) {
                if (clss != 512) {
                    if (clss != 768) {
                        if (clss != 1024) {
                            if (clss != 1280) {
                                if (clss != 1536) {
                                    if (clss != 1792) {
                                        if (clss != 2048) {
                                            if (clss != 2304) {
                                                // 7936 is 31 × 256, the highest major value listed,
                                                // and it is checked last before the fallback.
                                                if (clss == 7936) {
                                                    str = "UNCATEGORIZED";
                                                } else
                                                    str = "Not Found";
                                            } else
                                                str = "HEALTH";
                                        } else
                                            str = "TOY";
                                    } else
                                        str = "WEARABLE";
                                } else
                                    str = "IMAGING";
                            } else
                                str = "PERIPHERAL";
                        } else
                            str = "AUDIO_VIDEO";
                    } else
                        str = "NETWORKING";
                } else
                    str = "PHONE";
            } else
                str = "COMPUTER";
        } else
            str = "MISC";
        return str;
    }

    /**
     * Matches the full device class, where each listed code is its major value plus a small
     * offset: 2308 = 2304 + 4 gives HEALTH_BLOOD_PRESSURE, while a bare major value such as 2304
     * gives that group's UNCATEGORIZED label.
     */
    public final String minorDeviceClassName(int clss) {
        switch (clss) {
            case 256:
                return "COMPUTER_UNCATEGORIZED";
            case 260:
                return "COMPUTER_DESKTOP";
            case 264:
                return "COMPUTER_SERVER";
            case 268:
                return "COMPUTER_LAPTOP";
            case 272:
                return "COMPUTER_HANDHELD_PC_PDA";
            case 276:
                return "COMPUTER_PALM_SIZE_PC_PDA";
            case 280:
                return "COMPUTER_WEARABLE";
            case 512:
                return "PHONE_UNCATEGORIZED";
            case 516:
                return "PHONE_CELLULAR";
            case 520:
                return "PHONE_CORDLESS";
            case 524:
                return "PHONE_SMART";
            case 528:
                return "PHONE_MODEM_OR_GATEWAY";
            case 532:
                return "PHONE_ISDN";
            case 1024:
                return "AUDIO_VIDEO_UNCATEGORIZED";
            case 1028:
                return "AUDIO_VIDEO_WEARABLE_HEADSET";
            case 1032:
                return "AUDIO_VIDEO_HANDSFREE";
            // Audio-video codes step by 4 from 1024 to 1096, but 1036 and 1092 are not listed, so
            // both return "Not Found".
            case 1040:
                return "AUDIO_VIDEO_MICROPHONE";
            case 1044:
                return "AUDIO_VIDEO_LOUDSPEAKER";
            case 1048:
                return "AUDIO_VIDEO_HEADPHONES";
            case 1052:
                return "AUDIO_VIDEO_PORTABLE_AUDIO";
            case 1056:
                return "AUDIO_VIDEO_CAR_AUDIO";
            case 1060:
                return "AUDIO_VIDEO_SET_TOP_BOX";
            case 1064:
                return "AUDIO_VIDEO_HIFI_AUDIO";
            case 1068:
                return "AUDIO_VIDEO_VCR";
            case 1072:
                return "AUDIO_VIDEO_VIDEO_CAMERA";
            case 1076:
                return "AUDIO_VIDEO_CAMCORDER";
            case 1080:
                return "AUDIO_VIDEO_VIDEO_MONITOR";
            case 1084:
                return "AUDIO_VIDEO_VIDEO_DISPLAY_AND_LOUDSPEAKER";
            case 1088:
                return "AUDIO_VIDEO_VIDEO_CONFERENCING";
            case 1096:
                return "AUDIO_VIDEO_VIDEO_GAMING_TOY";
            // Peripheral codes step by 64, not 4: 1344 = 1280 + 64 and 1408 = 1280 + 128, and 1472
            // = 1280 + 192 combines both offsets; any other offset, such as 1348, returns "Not
            // Found".
            case 1280:
                return "PERIPHERAL_NON_KEYBOARD_NON_POINTING";
            case 1344:
                return "PERIPHERAL_KEYBOARD";
            case 1408:
                return "PERIPHERAL_POINTING";
            case 1472:
                return "PERIPHERAL_KEYBOARD_POINTING";
            case 1792:
                return "WEARABLE_UNCATEGORIZED";
            case 1796:
                return "WEARABLE_WRIST_WATCH";
            case 1800:
                return "WEARABLE_PAGER";
            case 1804:
                return "WEARABLE_JACKET";
            case 1808:
                return "WEARABLE_HELMET";
            case 1812:
                return "WEARABLE_GLASSES";
            case 2048:
                return "TOY_UNCATEGORIZED";
            case 2052:
                return "TOY_ROBOT";
            case 2056:
                return "TOY_VEHICLE";
            case 2060:
                return "TOY_DOLL_ACTION_FIGURE";
            case 2064:
                return "TOY_CONTROLLER";
            case 2068:
                return "TOY_GAME";
            case 2304:
                return "HEALTH_UNCATEGORIZED";
            case 2308:
                return "HEALTH_BLOOD_PRESSURE";
            case 2312:
                return "HEALTH_THERMOMETER";
            case 2316:
                return "HEALTH_WEIGHING";
            case 2320:
                return "HEALTH_GLUCOSE";
            case 2324:
                return "HEALTH_PULSE_OXIMETER";
            case 2328:
                return "HEALTH_PULSE_RATE";
            case 2332:
                return "HEALTH_DATA_DISPLAY";
            // Codes with no case land here, including every MISC, NETWORKING and IMAGING class,
            // such as 0, 768 or 1536.
            default:
                return "Not Found";
        }
    }
}
