package app.devicesync;

import android.os.Message;

import java.util.Objects;

// Handles a web service result message; caseIndex selects the event type of the owner.
public final class MessageResultHandler extends h4.i_2 implements o4.p_2 {

    /**
     * Values 0, 1 and 2 pick LogEvent, CustomerIdEvent2 and VSkorEventSend, and any other value is
     * handled as DeviceRegisterEvent2. Each case casts owner to its type, so if caseIndex and
     * owner do not match, the cast throws ClassCastException.
     */
    public final int caseIndex;

    public final WebServiceCall owner;
    /**
     * This is set right after construction by create and invoke. Every case casts it to
     * android.os.Message, so a value of any other type throws.
     */
    public Object message;

    public MessageResultHandler(WebServiceCall call, f4.d_2 completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = call;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        // Case 0 only reads the fields and writes nothing. The other cases write msg.obj, and a
        // null obj appears as "null" in the text.
        switch (caseIndex) {
            case 0: {
                c4.a_2.e(result);
                Message msg = (Message) this.message;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                LogEvent self = (LogEvent) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                return c4.v_2.a;
            }
            case 1: {
                c4.a_2.e(result);
                Message msg = (Message) this.message;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                CustomerIdEvent2 self = (CustomerIdEvent2) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                a.a_2.e("CustomerIdEvent result obj: " + msg.obj);
                return c4.v_2.a;
            }
            case 2: {
                c4.a_2.e(result);
                Message msg = (Message) this.message;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                VSkorEventSend self = (VSkorEventSend) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                a.a_2.e("VSkorEvent result obj: " + msg.obj);
                return c4.v_2.a;
            }
            default: {
                c4.a_2.e(result);
                Message msg = (Message) this.message;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                DeviceRegisterEvent2 self = (DeviceRegisterEvent2) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                a.a_2.e("DeviceRegister result obj: " + msg.obj);
                return c4.v_2.a;
            }
        }
    }

    @Override
    public final f4.d_2 create(Object value, f4.d_2 completion) {
        // Each value gets its own handler with the same owner and case, so message is never shared
        // between calls. The default branch always stores 3.
        switch (caseIndex) {
            case 0: {
                MessageResultHandler handler = new MessageResultHandler((LogEvent) this.owner, completion, 0);
                handler.message = value;
                return handler;
            }
            case 1: {
                MessageResultHandler handler = new MessageResultHandler((CustomerIdEvent2) this.owner, completion, 1);
                handler.message = value;
                return handler;
            }
            case 2: {
                MessageResultHandler handler = new MessageResultHandler((VSkorEventSend) this.owner, completion, 2);
                handler.message = value;
                return handler;
            }
            default: {
                MessageResultHandler handler = new MessageResultHandler((DeviceRegisterEvent2) this.owner, completion, 3);
                handler.message = value;
                return handler;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // This builds a new handler for value and runs it at once with c4.v_2.a. It then returns
        // that same object.
        switch (caseIndex) {
            case 0:
                MessageResultHandler handler = new MessageResultHandler((LogEvent) this.owner, (f4.d_2) completion, 0);
                handler.message = value;
                c4.v_2 result = c4.v_2.a;
                handler.invokeSuspend(result);
                return result;
            case 1:
                MessageResultHandler handler1 = new MessageResultHandler((CustomerIdEvent2) this.owner, (f4.d_2) completion, 1);
                handler1.message = value;
                c4.v_2 result1 = c4.v_2.a;
                handler1.invokeSuspend(result1);
                return result1;
            case 2:
                MessageResultHandler handler2 = new MessageResultHandler((VSkorEventSend) this.owner, (f4.d_2) completion, 2);
                handler2.message = value;
                c4.v_2 result2 = c4.v_2.a;
                handler2.invokeSuspend(result2);
                return result2;
            default:
                MessageResultHandler handler3 = new MessageResultHandler((DeviceRegisterEvent2) this.owner, (f4.d_2) completion, 3);
                handler3.message = value;
                c4.v_2 result3 = c4.v_2.a;
                handler3.invokeSuspend(result3);
                return result3;
        }
    }
}
