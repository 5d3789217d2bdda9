package app.devicesync;

import android.os.Message;

import java.util.Objects;

// Handles a web service result message; caseIndex selects the event type of the owner.
public final class MessageResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Values 0, 1 and 2 pick LogEvent, CustomerIdEvent and VSkorEvent, and any other value is
     * handled as DeviceRegisterEvent. Each case casts owner to its type, so if caseIndex and
     * owner do not match, the cast throws ClassCastException.
     */
    public final int caseIndex;

    public final WebServiceCall owner;
    /**
     * create or invoke sets this on the new handler before invokeSuspend reads it. It must be a
     * Message, or the cast throws.
     */
    public Object message;

    public MessageResultHandler(WebServiceCall call, kotlin.coroutines.Continuation completion, int caseIndex) {
        // Arity 2 matches Function2. completion is the continuation the coroutine machinery
        // resumes when the block ends.
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = call;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // throwOnFailure rethrows when the resume value is a failure result, before the
                // message is read.
                kotlin.ResultKt.throwOnFailure(result);
                // Case 0 writes no CoreLog line, while the other three cases do.
                Message msg = (Message) this.message;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                WebServiceCall self = this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                Message msg = (Message) this.message;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                CustomerIdEvent self = (CustomerIdEvent) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                // msg.obj is concatenated, so a null obj is logged as the text null.
                logging.CoreLog.d("CustomerIdEvent result obj: " + msg.obj);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(result);
                Message msg = (Message) this.message;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                VSkorEvent self = (VSkorEvent) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                logging.CoreLog.d("VSkorEvent result obj: " + msg.obj);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(result);
                Message msg = (Message) this.message;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                DeviceRegisterEvent self = (DeviceRegisterEvent) this.owner;
                String tag2 = self.logTag;
                Objects.toString(msg.obj);
                CoroutineScopeHolder holder = CoroutineScopeHolder.INSTANCE;
                logging.CoreLog.d("DeviceRegister result obj: " + msg.obj);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0: {
                // Case 0 keeps owner as a plain WebServiceCall. The other cases cast it first, so
                // a mismatched owner already fails here.
                MessageResultHandler handler = new MessageResultHandler(this.owner, completion, 0);
                handler.message = value;
                return handler;
            }
            case 1: {
                MessageResultHandler handler = new MessageResultHandler((CustomerIdEvent) this.owner, completion, 1);
                handler.message = value;
                return handler;
            }
            case 2: {
                MessageResultHandler handler = new MessageResultHandler((VSkorEvent) this.owner, completion, 2);
                handler.message = value;
                return handler;
            }
            default: {
                // The default branch always passes 3, so a negative or above-2 caseIndex becomes 3
                // in the copy, which selects the same branch.
                MessageResultHandler handler = new MessageResultHandler((DeviceRegisterEvent) this.owner, completion, 3);
                handler.message = value;
                return handler;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseIndex) {
            case 0:
                // invoke builds the handler directly instead of calling create. It discards what
                // invokeSuspend returns and returns Unit, which matches every branch.
                MessageResultHandler handler = new MessageResultHandler(this.owner, (kotlin.coroutines.Continuation) completion, 0);
                handler.message = value;
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                handler.invokeSuspend(result);
                return result;
            case 1:
                MessageResultHandler handler1 = new MessageResultHandler((CustomerIdEvent) this.owner, (kotlin.coroutines.Continuation) completion, 1);
                handler1.message = value;
                kotlin.Unit result1 = kotlin.Unit.INSTANCE;
                handler1.invokeSuspend(result1);
                return result1;
            case 2:
                MessageResultHandler handler2 = new MessageResultHandler((VSkorEvent) this.owner, (kotlin.coroutines.Continuation) completion, 2);
                handler2.message = value;
                kotlin.Unit result2 = kotlin.Unit.INSTANCE;
                handler2.invokeSuspend(result2);
                return result2;
            default:
                MessageResultHandler handler3 = new MessageResultHandler((DeviceRegisterEvent) this.owner, (kotlin.coroutines.Continuation) completion, 3);
                handler3.message = value;
                kotlin.Unit result3 = kotlin.Unit.INSTANCE;
                handler3.invokeSuspend(result3);
                return result3;
        }
    }
}
