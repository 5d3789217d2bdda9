/*
 * Holds several unrelated behaviours in one class. Each constructor sets kind and fills state and
 * payload with the objects one path needs. Each interface method casts those two fields to the
 * types it expects, so calling it on an instance built for another path fails with
 * ClassCastException. The paths are a WebVTT parser, two Room queries on a dependency table, an
 * int array whose -1-filled slots are kept in step with a list of FullSpanItem positions, a cached
 * read-only copy of a HashMap, an Rpc task continuation, and callbacks that hand results or
 * failures to objects held in the fields. Only m and w branch on kind.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import adconfig.ClientSettings;
import adutil.AdLog;
import adutil.VersionInfo;

import app.data.DeviceInfo2;
import app.data.GenericParcelable;
import app.bluetooth.BleScanCallback;
import app.bluetooth.BleScanner;
import app.bluetooth.DiscoveryTask;
import app.bluetooth.NearByManager;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.A2_2;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Hs;
import com.google.android.gms.internal.ads.I_2;
import com.google.android.gms.internal.ads.Jx;
import com.google.android.gms.internal.ads.Ms;
import com.google.android.gms.internal.ads.Ns;
import com.google.android.gms.internal.ads.Oo;
import com.google.android.gms.internal.ads.S1_2;
import com.google.android.gms.internal.ads.Tq;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.i7;
import com.google.android.gms.internal.ads.jo;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.s2;
import com.google.android.gms.internal.ads.t2_2;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.ya;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.ads.zzbo;
import com.google.android.gms.internal.ads.zzdgw;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.measurement.v_2;

import config.ServerConfig;

import androidx.room.util.DBUtil;

import dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.torrerio.sdk.hybrid_bluetooth.BLEScanResults;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice;
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDeviceKt;

import recycler.FullSpanItem;

import rpc.Rpc;
import rpc.RpcContinuations;
import rpc.RpcExecutors;

import kotlin.Lazy;
import kotlin.Unit;

import subtitle.CueOutput;

import tasks.Continuation;
import tasks.Task;

public final class MultiTaskHandler
        implements Continuation,
        BLEScanResults,
        S1_2,
        ServerConfig,
        Jx,
        Cj,
        v_2 {
    /**
     * Chooses the branch taken by m and w; the constructors set 0, 1 or 4, or pass it through from
     * the caller.
     */
    public final int kind;
    /**
     * Typed by the constructor used: a Room database, an int array, a HashMap, a collection, an
     * Rpc, a String, and so on; every method casts it without checking.
     */
    public Object state;
    public Object payload;

    /**
     * Stores both objects as given: p1 becomes state and p3 becomes payload.
     */
    public MultiTaskHandler(Object p1, int p2, Object p3) {
        this.kind = p2;
        this.state = p1;
        this.payload = p3;
    }

    /**
     * The argument order is reversed against the other constructor: p2 goes to state and p1 to
     * payload, and p4 is never read.
     */
    public MultiTaskHandler(Object p1, Object p2, int p3, boolean p4) {
        this.kind = p3;
        this.state = p2;
        this.payload = p1;
    }

    /**
     * Kind 13 prepares the HashMap that getSnapshot copies, and kind 17 leaves both fields null.
     * Every other kind gets the jp and s2 pair that the WebVTT parser d casts state and payload
     * to.
     */
    public MultiTaskHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                state = new HashMap<>();
                return;
            case 17:
                return;
            default:
                state = new jp();
                payload = new s2();
                return;
        }
    }

    /**
     * Two int values paired with fractions 0 and 1, one fraction per int at the same index.
     */
    public MultiTaskHandler(int first, int second) {
        this.kind = 1;
        this.state = new int[]{first, second};
        this.payload = new float[]{0.0F, 1.0F};
    }

    /**
     * Three int values paired with fractions 0, 0.5 and 1 at matching indexes.
     */
    public MultiTaskHandler(int first, int second, int third) {
        this.kind = 1;
        this.state = new int[]{first, second, third};
        this.payload = new float[]{0.0F, 0.5F, 1.0F};
    }

    /**
     * Keeps the database in state for queryPrerequisites and hasUnfinishedPrerequisites.
     */
    public MultiTaskHandler(RoomDatabase request) {
        this.kind = 0;
        this.state = request;
        this.payload = new AppSpeedsQuery(request, 0);
    }

    /**
     * Kind 4 pairs a collection with a DeviceInfo2 for toBundle.
     */
    public MultiTaskHandler(Collection coll, DeviceInfo2 region) {
        this.kind = 4;
        // The assignment is made while holding the collection's monitor; toBundle later iterates
        // the collection without taking that lock.
        synchronized (coll) {
            this.state = coll;
        }
        this.payload = region;
    }

    /**
     * Both lists must hold at least colors.size() entries of Integer and Float, or the loop
     * throws. Entry i of each list lands at index i of the two arrays.
     */
    public MultiTaskHandler(ArrayList colors, ArrayList positions) {
        this.kind = 1;
        int size = colors.size();
        this.state = new int[size];
        this.payload = new float[size];

        for (int i = 0; i < size; ++i) {
            ((int[]) this.state)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.payload)[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    private void onResult(Object programToUse) {
    }

    private void reportError(Throwable error) {
    }

    /**
     * Puts payload under "region" and copies every element of the state collection, in iteration
     * order, into a new ArrayList stored under "beacons".
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("region", (DeviceInfo2) payload);
        ArrayList<GenericParcelable> list = new ArrayList<>();
        for (GenericParcelable obj : (Collection<GenericParcelable>) state) {
            list.add(obj);
        }
        bundle.putSerializable("beacons", list);
        return bundle;
    }

    /**
     * Grows the int array in state so that index minCapacity is valid, and fills every new slot
     * with -1.
     */
    public final void ensureCapacity(int minCapacity) {
        int[] iArr = (int[]) this.state;
        if (iArr == null) {
            // First allocation: for minCapacity 3 the array gets max(3, 10) + 1 = 11 slots, all
            // set to -1.
            this.state = new int[Math.max(minCapacity, 10) + 1];
            Arrays.fill((int[]) this.state, -1);
        } else if (minCapacity >= iArr.length) {
            int length = iArr.length;
            while (length <= minCapacity) {
                length *= 2;
            }
            Object newArray = new int[length];
            this.state = newArray;
            System.arraycopy(iArr, 0, newArray, 0, iArr.length);
            Arrays.fill((int[]) this.state, iArr.length, ((int[]) this.state).length, -1);
        }
    }

    /**
     * Calls c(z) on the Ns held in pair.b first. It then chooses h0() when the version in yoVar.d
     * is below the ClientSettings flag i7.z0, and otherwise W2 with the context wrapped in
     * ObjectWrapper. Any Throwable from those two calls is wrapped in zzffn. That exception is
     * caught below, logged, and rethrown as zzdgw carrying the original cause.
     */
    @Override
    public final void c(boolean z, Context context, ai aiVar) throws zzdgw {
        jo pair = (jo) payload;
        yo yoVar = (yo) state;
        try {
            ((Ns) pair.b).c(z);
            if (((VersionInfo) yoVar.d).version < (Integer) ClientSettings.INSTANCE.flags.get(i7.z0)) {
                Ns ns = (Ns) pair.b;
                try {
                    ns.a.h0();
                    return;
                } catch (Throwable th) {
                    throw new zzffn(th);
                }
            }
            Ns ns2 = (Ns) pair.b;
            try {
                ns2.a.W2(new ObjectWrapper(context));
            } catch (Throwable th2) {
                throw new zzffn(th2);
            }
        } catch (zzffn e) {
            AdLog.logError("Cannot show interstitial.");
            throw new zzdgw(e.getCause());
        }
    }

    /**
     * Parses one WebVTT document from data[offset, offset + length) and passes the collected cues
     * to I_2.q with output. Each H(rv.c) call yields the next line, and null is treated as end of
     * input. A zzbo thrown while parsing surfaces as IllegalArgumentException.
     */
    @Override
    public final void d(byte[] data, int offset, int length, CueOutput output) {
        jp state = (jp) this.state;
        // g receives the data with the end index offset + length, and i is then given the start
        // index; b is read below as the current read position and handed back to i to rewind.
        state.g(data, offset + length);
        state.i(offset);
        ArrayList<t2_2> arrayList = new ArrayList<>();
        try {
            int startPosition = state.b;
            String line = state.H(rv.c);
            // The first line must begin with "WEBVTT". On failure the position is rewound so the
            // error message can quote that same line.
            if (line == null || !line.startsWith("WEBVTT")) {
                state.i(startPosition);
                throw zzbo.a((String) null, "Expected WEBVTT. Got ".concat(String.valueOf(state.H(rv.c))));
            }
            // Skips the remaining header lines up to the first blank line. TextUtils.isEmpty is
            // also true for null, so a file that ends inside the header stops here.
            while (!TextUtils.isEmpty(state.H(rv.c))) {
                // skip the rest of the header
            }
            ArrayList<u2_2> arrayList2 = new ArrayList<>();
            while (true) {
                int blockType = -1;
                int blockStart = 0;
                // Classifies the next block by its first line. Every branch sets blockType, so
                // this runs exactly once per block: 0 is end of input, 1 is NOTE, 2 is STYLE, and
                // 3 is a cue.
                while (blockType == -1) {
                    blockStart = state.b;
                    line = state.H(rv.c);
                    if (line == null) {
                        blockType = 0;
                    } else if ("STYLE".equals(line)) {
                        blockType = 2;
                    } else if (line.startsWith("NOTE")) {
                        blockType = 1;
                    } else {
                        blockType = 3;
                    }
                }
                // Rewinds to the block's first line so each branch below reads the block from its
                // start.
                state.i(blockStart);
                if (blockType == 0) {
                    // End of input: all cues gathered in arrayList2 are passed on in one call, and
                    // the method returns.
                    I_2.q(new Ms(arrayList2), output);
                    return;
                } else if (blockType == 1) {
                    do {
                    } while (!TextUtils.isEmpty(state.H(rv.c)));
                } else if (blockType == 2) {
                    // Style blocks are accepted only before the first cue; one appearing later
                    // aborts the whole parse.
                    if (!arrayList2.isEmpty()) {
                        throw new IllegalArgumentException("A style block was found after the first cue.");
                    }
                    // Consumes the "STYLE" line. The following lines up to the blank line form the
                    // CSS text, which the style parser then reads from startIndex to the current
                    // position.
                    state.H(rv.c);
                    s2 styleParser = (s2) this.payload;
                    StringBuilder builder = styleParser.b;
                    builder.setLength(0);
                    int startIndex = state.b;
                    do {
                    } while (!TextUtils.isEmpty(state.H(rv.c)));
                    jp parser = styleParser.a;
                    parser.g(state.a, state.b);
                    parser.i(startIndex);
                    ArrayList<t2_2> parsedStyles = new ArrayList<>();
                    String lastToken = null;
                    // each rule starts with "::cue", optionally followed by a selector in parentheses
                    while (true) {
                        s2.b(parser);
                        String cueTarget = null;
                        // "::cue" can only be matched when at least five characters remain.
                        if (parser.n() >= 5 && "::cue".equals(parser.a(5, rv.c))) {
                            int tempPos = parser.b;
                            String cueSelector = s2.a(parser, builder);
                            if (cueSelector != null) {
                                // "::cue {" has no selector; the empty target means the rule
                                // applies to every cue. The position is rewound so the "{" check
                                // below reads the brace again.
                                if ("{".equals(cueSelector)) {
                                    parser.i(tempPos);
                                    cueTarget = "";
                                } else {
                                    if ("(".equals(cueSelector)) {
                                        int position = parser.b;
                                        int limit = parser.c;
                                        // Scans for the first ')' and stops one step past it. For
                                        // "(b.red)", the ')' is five characters after b, so the
                                        // length passed to a is 5 and the target becomes "b.red".
                                        for (int parenCount = 0; position < limit && parenCount == 0; position++) {
                                            parenCount = (char) parser.a[position] != ')' ? 0 : 1;
                                        }
                                        cueTarget = parser.a(position - 1 - parser.b, rv.c).trim();
                                    }
                                    // The selector is accepted only when the next token is ")";
                                    // otherwise cueTarget is reset and the rule loop ends.
                                    if (!")".equals(s2.a(parser, builder))) {
                                        cueTarget = null;
                                    }
                                }
                            }
                        }
                        if (cueTarget == null || !"{".equals(s2.a(parser, builder))) {
                            break;
                        }
                        // Starts every rule from defaults: empty strings and set, -1 for the unset
                        // numeric fields, and false for the flags g and i that record whether
                        // colours f and h were given.
                        t2_2 newStyle = new t2_2();
                        newStyle.a = "";
                        newStyle.b = "";
                        newStyle.c = Collections.emptySet();
                        newStyle.d = "";
                        newStyle.e = null;
                        newStyle.g = false;
                        newStyle.i = false;
                        newStyle.j = -1;
                        newStyle.k = -1;
                        newStyle.l = -1;
                        newStyle.m = -1;
                        newStyle.o = -1;
                        newStyle.p = false;
                        if (!"".equals(cueTarget)) {
                            String target = cueTarget;
                            // 91 is the char code of '['. The bracketed tail is matched against
                            // s2.c, group 1 goes into d, and the tail is then cut from the target.
                            int dotIndex = target.indexOf(91);
                            if (dotIndex != -1) {
                                Matcher matcher = s2.c.matcher(target.substring(dotIndex));
                                if (matcher.matches()) {
                                    String matchedClass = matcher.group(1);
                                    matchedClass.getClass();
                                    newStyle.d = matchedClass;
                                }
                                target = target.substring(0, dotIndex);
                            }
                            int i3 = Tq.a;
                            // The limit -1 keeps empty pieces, so "c.." yields three tokens.
                            String[] tokens = target.split("\\.", -1);
                            String selector = tokens[0];
                            // 35 is the char code of '#'. For "c#id.loud.red", b becomes "c", a
                            // becomes "id", and c becomes {loud, red}.
                            int hashIndex = selector.indexOf(35);
                            if (hashIndex != -1) {
                                newStyle.b = selector.substring(0, hashIndex);
                                newStyle.a = selector.substring(hashIndex + 1);
                            } else {
                                newStyle.b = selector;
                            }
                            if (tokens.length > 1) {
                                String[] classNames = (String[]) Arrays.copyOfRange(tokens, 1, tokens.length);
                                newStyle.c = new HashSet(Arrays.asList(classNames));
                            }
                        }
                        boolean propDone = false;
                        // Reads declarations until "}" or end of input. The first token is only
                        // peeked: position i is rewound to propStart before the property name is
                        // read.
                        while (!propDone) {
                            int propStart = parser.b;
                            lastToken = s2.a(parser, builder);
                            if (lastToken == null || "}".equals(lastToken)) {
                                propDone = true;
                            } else {
                                propDone = false;
                            }
                            if (!propDone) {
                                parser.i(propStart);
                                s2.b(parser);
                                String componentValue = s2.c(parser, builder);
                                // A declaration needs a non-empty property name followed by ":";
                                // anything else is skipped, and the loop tries again at the next
                                // token.
                                if (!"".equals(componentValue) && ":".equals(s2.a(parser, builder))) {
                                    s2.b(parser);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    boolean endScan = false;
                                    String valueToken = null;
                                    // Joins value tokens until ";" or "}". The terminator is left
                                    // unread for the check below. If input ends first, valueToken
                                    // stays null and the declaration is ignored.
                                    while (!endScan) {
                                        int beforeToken = parser.b;
                                        String token = s2.a(parser, builder);
                                        if (token == null) {
                                            break;
                                        } else if ("}".equals(token) || ";".equals(token)) {
                                            parser.i(beforeToken);
                                            endScan = true;
                                            valueToken = valueBuilder.toString();
                                        } else {
                                            valueBuilder.append(token);
                                        }
                                    }
                                    declaration:
                                    if (valueToken != null && !"".equals(valueToken)) {
                                        int errorPos = parser.b;
                                        String terminator = s2.a(parser, builder);
                                        // A ";" is consumed. A "}" is rewound so the declaration
                                        // loop sees it and closes the rule. Any other token drops
                                        // this declaration.
                                        if (!";".equals(terminator)) {
                                            if ("}".equals(terminator)) {
                                                parser.i(errorPos);
                                            } else {
                                                break declaration;
                                            }
                                        }
                                        // Only the properties listed here change the style; any
                                        // other name is parsed and discarded.
                                        if ("color".equals(componentValue)) {
                                            newStyle.f = xk.a(valueToken, true);
                                            newStyle.g = true;
                                        } else if ("background-color".equals(componentValue)) {
                                            newStyle.h = xk.a(valueToken, true);
                                            newStyle.i = true;
                                        } else if ("ruby-position".equals(componentValue)) {
                                            if ("over".equals(valueToken)) {
                                                newStyle.o = 1;
                                            } else if ("under".equals(valueToken)) {
                                                newStyle.o = 2;
                                            }
                                        } else if ("text-combine-upright".equals(componentValue)) {
                                            // True only for the value "all" or values starting
                                            // with "digits".
                                            newStyle.p = !"all".equals(valueToken) && !valueToken.startsWith("digits") ? false : true;
                                        } else if ("text-decoration".equals(componentValue)) {
                                            if ("underline".equals(valueToken)) {
                                                newStyle.j = 1;
                                            }
                                        } else if ("font-family".equals(componentValue)) {
                                            newStyle.e = pv.h(valueToken);
                                        } else if ("font-weight".equals(componentValue)) {
                                            if ("bold".equals(valueToken)) {
                                                newStyle.k = 1;
                                            }
                                        } else if ("font-style".equals(componentValue)) {
                                            if ("italic".equals(valueToken)) {
                                                newStyle.l = 1;
                                            }
                                        } else if ("font-size".equals(componentValue)) {
                                            // The value goes through pv.h before it is matched
                                            // against s2.d. A mismatch is logged and only this
                                            // declaration is dropped.
                                            String fontSpec = pv.h(valueToken);
                                            Matcher fontMatcher = s2.d.matcher(fontSpec);
                                            if (!fontMatcher.matches()) {
                                                Za.x("WebvttCssParser", "Invalid font-size: '" + valueToken + "'.");
                                                break declaration;
                                            }
                                            int index3 = -1;
                                            String fontUnit = fontMatcher.group(2);
                                            fontUnit.getClass();
                                            // The case labels are String.hashCode values: "%" is
                                            // 37, "em" is 3240 and "px" is 3592. Each case is
                                            // confirmed with equals because hashes can collide.
                                            switch (fontUnit.hashCode()) {
                                                case 37:
                                                    if (fontUnit.equals("%")) {
                                                        index3 = 2;
                                                        break;
                                                    }
                                                    break;
                                                case 3240:
                                                    if (fontUnit.equals("em")) {
                                                        index3 = 1;
                                                        break;
                                                    }
                                                    break;
                                                case 3592:
                                                    if (fontUnit.equals("px")) {
                                                        index3 = 0;
                                                        break;
                                                    }
                                                    break;
                                            }
                                            // Maps px to 1, em to 2 and % to 3. Any other unit
                                            // reaching this point throws IllegalStateException.
                                            // With group 1 "1.5" and group 2 "em", m becomes 2 and
                                            // n becomes 1.5.
                                            switch (index3) {
                                                case 0:
                                                    newStyle.m = 1;
                                                    break;
                                                case 1:
                                                    newStyle.m = 2;
                                                    break;
                                                case 2:
                                                    newStyle.m = 3;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String fontValue = fontMatcher.group(1);
                                            fontValue.getClass();
                                            newStyle.n = Float.parseFloat(fontValue);
                                        }
                                    }
                                }
                            }
                        }
                        // A rule is kept only when its closing "}" was read; a rule cut off by end
                        // of input is discarded.
                        if ("}".equals(lastToken)) {
                            parsedStyles.add(newStyle);
                        }
                        lastToken = null;
                    }
                    // The parsed styles are added to arrayList, which every later cue passes to
                    // A2_2.c.
                    arrayList.addAll(parsedStyles);
                } else {
                    u2_2 cue = null;
                    Pattern pattern = A2_2.a;
                    line = state.H(rv.c);
                    // If the line matches A2_2.a, it is a cue timing line with no identifier.
                    // Otherwise it is taken, trimmed, as the cue's identifier, and the next line
                    // must match instead. If neither line matches, no cue is added.
                    if (line != null) {
                        Matcher matcher2 = A2_2.a.matcher(line);
                        if (matcher2.matches()) {
                            cue = A2_2.c(null, matcher2, state, arrayList);
                        } else {
                            String nextLine = state.H(rv.c);
                            if (nextLine != null) {
                                Matcher nextMatcher = A2_2.a.matcher(nextLine);
                                if (nextMatcher.matches()) {
                                    cue = A2_2.c(line.trim(), nextMatcher, state, arrayList);
                                }
                            }
                        }
                    }
                    if (cue != null) {
                        arrayList2.add(cue);
                    }
                }
            }
        } catch (zzbo e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns work_spec_id for each dependency row whose prerequisite_id equals id, in cursor
     * order; entries may be null. A null id binds SQL NULL, which "=" never matches, so the list
     * is empty.
     */
    public final ArrayList queryPrerequisites(String id) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (id == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, id);
        }
        RoomDatabase db = (RoomDatabase) state;
        db.assertNotSuspendingTransaction();
        // The finally block closes the cursor and returns the query object to Room's pool even
        // when reading fails.
        Cursor query = DBUtil.query(db, acquire, false);
        try {
            ArrayList result = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                result.add(query.isNull(0) ? null : query.getString(0));
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public final void onDone() {
    }


    /**
     * Returns true only when COUNT(*)=0 holds, that is, when no dependency row for str points at a
     * workspec whose state is not 2. A null str binds NULL, which matches nothing, so the result
     * is true.
     */
    public final boolean hasUnfinishedPrerequisites(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        RoomDatabase db = (RoomDatabase) state;
        db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(db, acquire, false);
        try {
            boolean result = false;
            // If the cursor has no first row the result stays false; only a non-zero first column
            // gives true.
            if (query.moveToFirst()) {
                if (query.getInt(0) != 0) {
                    result = true;
                }
            }
            return result;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Applies the String payload and push to the message held in state through x, then returns
     * that same message object.
     */
    @Override
    public final com.google.firebase.messaging.m_2 h(com.google.android.gms.internal.measurement.o_2 push) {
        com.google.firebase.messaging.m_2 message = (com.google.firebase.messaging.m_2) this.state;
        message.x((String) this.payload, push);
        return message;
    }

    /**
     * Clears the int array from index i and returns the end of the cleared range, or -1 when the
     * array is null or i is outside it. Any item at exactly position i is removed first. Then the
     * first item at position i or later is removed, and slots are cleared through that item's
     * position. For length 20 with items at 5 and 9 and i = 5: 5 is removed, 9 is removed, slots 5
     * to 9 become -1, and 10 is returned.
     */
    public final int trimFrom(int i) {
        FullSpanItem keyValue;
        int index;
        int[] iArr = (int[]) state;
        if (iArr == null) {
            return -1;
        }
        int length = iArr.length;
        if (i >= length) {
            return -1;
        }
        List values = (List) payload;
        if (values == null) {
            keyValue = null;
        } else {
            keyValue = null;
            // Searches from the end, so if several items share position i, the last one found is
            // removed.
            for (int i2 = values.size() - 1; i2 >= 0; i2--) {
                FullSpanItem kv = (FullSpanItem) ((List) payload).get(i2);
                if (kv.position == i) {
                    keyValue = kv;
                    break;
                }
            }
            if (keyValue != null) {
                List list = (List) payload;
                list.remove(keyValue);
            }
        }
        List vv = (List) payload;
        if (vv == null) {
            index = -1;
        } else {
            int size = vv.size();
            index = -1;
            for (int j = 0; j < size; j++) {
                if (((FullSpanItem) ((List) payload).get(j)).position >= i) {
                    index = j;
                    break;
                }
            }
        }
        if (index != -1) {
            List list2 = (List) payload;
            FullSpanItem removed = (FullSpanItem) list2.remove(index);
            // Since the removed item's position is at least i, end is at least i + 1 and the fill
            // range is never empty.
            int end = Math.min(removed.position + 1, ((int[]) state).length);
            Arrays.fill((int[]) state, i, end, -1);
            return end;
        }
        // With no item at or after i, everything from i to the end is cleared and the full length
        // is returned.
        Arrays.fill((int[]) state, i, ((int[]) state).length, -1);
        return ((int[]) state).length;
    }

    /**
     * Opens i2 slots of -1 at index i and moves items at position i or later up by i2. It does
     * nothing when the array is null or i is past its end. For length 11, i = 3 and i2 = 2: slots
     * 3 to 8 move to 5 to 10, slots 3 and 4 become -1, and an item at 6 moves to 8. Values that
     * shift past the last slot are lost.
     */
    public final void insertGap(int i, int i2) {
        int[] iArr = (int[]) state;
        if (iArr == null || i >= iArr.length) {
            return;
        }
        ensureCapacity(i + i2);
        int[] current = (int[]) state;
        System.arraycopy(current, i, current, i + i2,
                current.length - i - i2);
        Arrays.fill((int[]) state, i, i + i2, -1);
        List list = (List) payload;
        if (list != null) {
            for (int idx = list.size() - 1; idx >= 0; idx--) {
                FullSpanItem kv = (FullSpanItem) ((List) payload).get(idx);
                int keyPos = kv.position;
                if (keyPos >= i) {
                    kv.position = keyPos + i2;
                }
            }
        }
    }

    /**
     * Deletes i2 slots starting at index i by moving later slots down, then fills the freed tail
     * with -1. Items inside [i, i + i2) are removed, and items above that range drop by i2. For
     * length 11, i = 3 and i2 = 2: slots 5 to 10 move to 3 to 8, slots 9 and 10 become -1, items
     * at 3 or 4 go, and an item at 7 becomes 5.
     */
    public final void removeRange(int i, int i2) {
        int[] iArr;
        List list;
        iArr = (int[]) state;
        if (iArr == null || i >= iArr.length) {
            return;
        }
        // Grows the array when i + i2 reaches its length, so the copy length below cannot go
        // negative.
        ensureCapacity(i + i2);
        iArr = (int[]) state;
        System.arraycopy(iArr, i + i2, iArr, i,
                iArr.length - i - i2);

        iArr = (int[]) state;
        int oldLength = iArr.length;
        Arrays.fill(iArr, oldLength - i2, oldLength, -1);

        list = (List) payload;
        if (list != null) {
            // Walks the list from its end so that removing entry idx does not shift the entries
            // still to be visited.
            for (int idx = list.size() - 1; idx >= 0; idx--) {
                FullSpanItem kv = (FullSpanItem) ((List) payload).get(idx);
                if (kv.position >= i) {
                    if (kv.position < i + i2) {
                        List listRem = (List) payload;
                        listRem.remove(idx);
                    } else {
                        kv.position -= i2;
                    }
                }
            }
        }
    }

    /**
     * The first call copies the HashMap in state into an unmodifiable map and caches it in
     * payload. Once cached, that map is returned without copying again, so later changes to state
     * do not show up in it. Synchronization keeps concurrent first calls from building two copies.
     */
    public final synchronized Map getSnapshot() {
        Map currentMap = (Map) payload;
        if (currentMap == null) {
            Map unmodifiable = Collections.unmodifiableMap(new HashMap((HashMap) state));
            payload = unmodifiable;
            return unmodifiable;
        }
        return currentMap;
    }

    @Override
    public final void m(Object b) {
        switch (this.kind) {
            // Kind 8 builds a value from hgVar's fields, state as a String and b as a String, then
            // hands it to hgVar.h. w does the same with null in place of b.
            case 8: {
                String str = (String) b;
                hg hgVar = (hg) payload;
                Hs hsVar = hgVar.h;
                List h = hgVar.h();
                String str2 = (String) state;
                hsVar.a(hgVar.g_2.b(hgVar.e, hgVar.f, false, str2, str, h));
                return;
            }
            // Kind 10 sets m on the rm passed in and then calls d.b on the Fm payload with the
            // String in state.
            case 10:
                ((rm) b).m = true;
                ((Fm) payload).d.b((String) state);
                return;
            default:
                return;
        }
    }


    /**
     * Continues the task only when it succeeded and its result Bundle contains "google.messenger".
     * In that case the payload Bundle is sent through the Rpc in state, and the RESULT
     * continuation runs on the DEFAULT executor.
     */
    @Override
    public final Object then(Task task) {
        Rpc rpc = (Rpc) state;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                return rpc.send((Bundle) payload).continueWithTask(RpcExecutors.DEFAULT, RpcContinuations.RESULT);
            }
        }
        // A failed task, a null result or a Bundle without that key returns the original task
        // unchanged.
        return task;
    }

    /**
     * Kind 8 repeats m's call with null in place of the result string, and kind 10 ignores the
     * throwable. Every other kind stores t on the rt payload through g, calls i(false) on it, and
     * passes it to the vt held in state.
     */
    @Override
    public final void w(Throwable t) {
        switch (this.kind) {
            case 8: {
                hg hgVar = (hg) payload;
                Hs hs = hgVar.h;
                List h = hgVar.h();
                hs.a(hgVar.g_2.b(hgVar.e, hgVar.f, false, (String) state, null, h));
                return;
            }
            case 10:
                break;
            default: {
                rt rtVar = (rt) payload;
                rtVar.g(t);
                rtVar.i(false);
                ((vt) state).a(rtVar);
                break;
            }
        }
    }

    /**
     * Logs the mediation adapter class, code, message and domain from oo. It then calls D3, j1 and
     * w on the ya in state, in that order. A RemoteException from any of them is logged, and the
     * remaining calls are skipped.
     */
    @Override
    public final void onFailure(Oo oo) {
        ya yaVar = (ya) state;
        String canonicalName = ((Ga) payload).a.getClass().getCanonicalName();
        int code = oo.b;
        String message = (String) oo.c;
        try {
            AdLog.logInfo(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message
                    + ". ErrorDomain = " + (String) oo.d);
            yaVar.D3(oo.c());
            yaVar.j1(code, message);
            yaVar.w(code);
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
