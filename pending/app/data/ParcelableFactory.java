/*
 * Rebuilds many different model types from a Parcel, with the type chosen at construction picking
 * the class in both createFromParcel and newArray. The two switches use the same numbering, so a
 * number added to one has to be added to the other. Each case reads values in a fixed order, and
 * that order must match the order in which the object was written. Any number outside 0 to 13,
 * including negatives, falls through to GenericParcelable.
 */
package app.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import net.torrerio.sdk.NotificationExtras;

@SuppressWarnings("rawtypes")
public final class ParcelableFactory implements Parcelable.Creator {

    /**
     * Selects the target class for both methods. Fixed for the life of the creator, so each
     * instance serves exactly one type.
     */
    public final int type;

    public ParcelableFactory(int n) {
        this.type = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                // Enum-like values are sent as an index into values(). An index outside the array
                // throws ArrayIndexOutOfBoundsException instead of returning null. Cases 1 and 9
                // work the same way.
                return ActivityType.values()[parcel.readInt()];
            case 1:
                return ResponseType.values()[parcel.readInt()];
            case 2: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                int number = parcel.readInt();
                // The parcel holds the five strings before the int, but the constructor takes the
                // int first. The read order therefore differs from the argument order.
                return new BleDevice(number, first, second, third, fourth, fifth);
            }
            case 3:
                return new DeviceInfo2(parcel);
            case 4: {
                LicenseRecord record = new LicenseRecord();
                record.key = parcel.readString();
                record.name = parcel.readString();
                record.value = parcel.readString();
                return record;
            }
            case 5: {
                // The BluetoothDevice is read first, before the strings and the int. The class
                // loader of BluetoothDeviceInfo is used to resolve it.
                BluetoothDevice device = (BluetoothDevice) parcel.readParcelable(BluetoothDeviceInfo.class.getClassLoader());
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                int number = parcel.readInt();
                return new BluetoothDeviceInfo(device, first, second, third, fourth, fifth, number);
            }
            case 6: {
                GeoFenceConfiguration configuration = new GeoFenceConfiguration();
                configuration.radius = parcel.readInt();
                configuration.interval = parcel.readInt();
                // Booleans in this case are stored as ints, and only exactly 1 counts as true. A
                // stored 2, for example, reads as false.
                configuration.intervalEnabled = parcel.readInt() == 1;
                configuration.dwellTime = parcel.readInt();
                configuration.dwellEnabled = parcel.readInt() == 1;
                configuration.accuracy = parcel.readInt();
                configuration.accuracyEnabled = parcel.readInt() == 1;
                return configuration;
            }
            case 7: {
                ArpEntry entry = new ArpEntry();
                entry.ipAddress = parcel.readString();
                entry.macAddress = parcel.readString();
                entry.device = parcel.readString();
                return entry;
            }
            case 8:
                return new GeofencePoint(parcel);
            case 9:
                return DataUsageFilter.all()[parcel.readInt()];
            case 10:
                return new ParcelableData(parcel);
            case 11: {
                PushNotification notification = new PushNotification();
                notification.id = parcel.readString();
                notification.title = parcel.readString();
                notification.message = parcel.readString();
                notification.url = parcel.readString();
                notification.iconUrl = parcel.readString();
                notification.imageUrl = parcel.readString();
                notification.buttonText = parcel.readString();
                notification.cancelButtonText = parcel.readString();
                notification.reminderButtonText = parcel.readString();
                notification.category = parcel.readString();
                notification.campaignId = parcel.readString();
                notification.thirdPartyName = parcel.readString();
                notification.thirdPartyKey = parcel.readString();
                notification.channelId = parcel.readString();
                notification.launchType = parcel.readString();
                notification.priority = parcel.readInt();
                // Unlike case 6, booleans here are single bytes, and any nonzero byte reads as
                // true. The byte reads are interleaved with the string and int reads, so the
                // positions of these fields cannot be reordered.
                notification.enableReminder = parcel.readByte() != 0;
                notification.cancelActive = parcel.readByte() != 0;
                notification.waitSeconds = parcel.readInt();
                notification.silent = parcel.readByte() != 0;
                notification.startDate = parcel.readString();
                notification.endDate = parcel.readString();
                notification.customMsgBody = parcel.readString();
                notification.customMsgTitle = parcel.readString();
                notification.showInApp = parcel.readByte() != 0;
                notification.deepLink = parcel.readString();
                notification.smallIcon = parcel.readString();
                notification.color = parcel.readString();
                notification.sound = parcel.readString();
                notification.tag = parcel.readString();
                notification.groupKey = parcel.readString();
                notification.subText = parcel.readString();
                notification.summaryText = parcel.readString();
                notification.bigText = parcel.readString();
                notification.actionType = parcel.readString();
                notification.actionData = parcel.readString();
                notification.segment = parcel.readString();
                notification.persistent = parcel.readByte() != 0;
                notification.version = parcel.readInt();
                notification.extras = (NotificationExtras) parcel.readParcelable(NotificationExtras.class.getClassLoader());
                // readParcelableArray returns a Parcelable[], so the elements are copied into a typed array
                Parcelable[] records = parcel.readParcelableArray(LicenseRecord.class.getClassLoader());
                // A null array stays null. If any element is not a LicenseRecord, Arrays.copyOf
                // throws ArrayStoreException.
                notification.licenseRecords = records == null ? null : Arrays.copyOf(records, records.length, LicenseRecord[].class);
                return notification;
            }
            case 12: {
                ScheduledTask task = new ScheduledTask();
                // The nested DeviceInfo2 is resolved with ScheduledTask's class loader, then the
                // name, the two longs and a byte flag follow.
                task.deviceInfo = (DeviceInfo2) parcel.readParcelable(ScheduledTask.class.getClassLoader());
                task.name = parcel.readString();
                task.startTime = parcel.readLong();
                task.endTime = parcel.readLong();
                task.repeating = parcel.readByte() != 0;
                return task;
            }
            case 13: {
                CacheEntry entry = new CacheEntry();
                // Both timestamps are read as longs before the three strings, matching the written
                // layout.
                entry.createdAt = parcel.readLong();
                entry.expiresAt = parcel.readLong();
                entry.key = parcel.readString();
                entry.value = parcel.readString();
                entry.type = parcel.readString();
                return entry;
            }
            default:
                return new GenericParcelable(parcel);
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (type) {
            case 0:
                return new ActivityType[n];
            case 1:
                return new ResponseType[n];
            case 2:
                return new BleDevice[n];
            case 3:
                return new DeviceInfo2[n];
            case 4:
                return new LicenseRecord[n];
            case 5:
                return new BluetoothDeviceInfo[n];
            case 6:
                return new GeoFenceConfiguration[n];
            case 7:
                return new ArpEntry[n];
            case 8:
                return new GeofencePoint[n];
            case 9:
                return new DataUsageFilter[n];
            case 10:
                return new ParcelableData[n];
            case 11:
                return new PushNotification[n];
            case 12:
                return new ScheduledTask[n];
            case 13:
                return new CacheEntry[n];
            default:
                return new GenericParcelable[n];
        }
    }
}
