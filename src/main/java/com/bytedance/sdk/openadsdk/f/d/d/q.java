package com.bytedance.sdk.openadsdk.f.d.d;

import proto.bridge.values.builder.support.impl.ValueSetBuilder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;
import java.util.Map;

/**
 * 在父类值集上追加 140001~140018，并处理调用码 140101~140119
 */
public abstract class q extends kk implements Bridge {

    /**
     * This field is separate from kk's private cache of the same name; each level of the chain
     * caches its own merged set.
     */
    private ValueSet cachedValues;

    private ValueSet buildValues() {
        // Starting from super.values() carries kk's entries into this set. kk contributes none, so
        // the result holds exactly the eighteen keys put below.
        ValueSetBuilder builder = ValueSetBuilder.from(super.values());

        // 140001 and 140009 both yield an mp bridge, from s() and from q() respectively. The typed
        // helper's return is widened to Object by get().
        builder.put(140001, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public mp dq() {
                return q.this.s();
            }
        });
        builder.put(140002, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Bitmap dq() {
                return q.this.iw();
            }
        });

        builder.put(140003, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return q.this.mn();
            }
        });

        builder.put(140004, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return q.this.ia();
            }
        });

        // 140018 is inserted between 140004 and 140005 and reads kk(), a String getter declared on
        // this class; it does not call into the kk superclass.
        builder.put(140018, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return q.this.kk();
            }
        });

        // 140005, 140006 and 140007 box the int results of o(), no() and ig(). These method names
        // match sibling class names, but here they are plain int getters.
        builder.put(140005, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return q.this.o();
            }
        });

        builder.put(140006, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return q.this.no();
            }
        });
        builder.put(140007, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return q.this.ig();
            }
        });

        builder.put(140008, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public String dq() {
                return q.this.mp();
            }
        });
        builder.put(140009, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public mp dq() {
                return q.this.q();
            }
        });

        // 140010 returns the List of mp bridges from jy() as is; its contents are not inspected
        // here.
        builder.put(140010, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public List<mp> dq() {
                return q.this.jy();
            }
        });

        builder.put(140011, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return q.this.f();
            }
        });

        builder.put(140012, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Integer dq() {
                return q.this.fw();
            }
        });

        // 140013, 140014 and 140015 expose nested bridges of types p, ox and s, each of which
        // serves its own values() and call().
        builder.put(140013, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public p dq() {
                return q.this.cd();
            }
        });
        builder.put(140014, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public ox dq() {
                return q.this.gh();
            }
        });
        builder.put(140015, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public s dq() {
                return q.this.r();
            }
        });
        // 140016 hands out the View from i(), and 140017 hands out the String-to-Object map from
        // le().
        builder.put(140016, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public View dq() {
                return q.this.i();
            }
        });
        builder.put(140017, new ValueSet.ValueGetter() {
            @Override
            public Object get() {
                return dq();
            }

            public Map<String, Object> dq() {
                return q.this.le();
            }
        });
        return builder.build();
    }

    /**
     * Arguments are positional: index 0 is the first parameter of the target overload, and the
     * class passed to objectValue names the expected type for that slot. Casts to T are unchecked,
     * so the caller's cls must match what the handler returns.
     */
    @Override
    public <T> T call(int i, ValueSet valueSet, Class<T> cls) {
        switch (i) {
            // 140101 and 140102 return the ia produced by dq(Activity) or
            // dq(TTDislikeDialogAbstract) and skip super.call().
            case 140101:
                Activity activity = valueSet.objectValue(0, Activity.class);
                return (T) dq(activity);
            case 140102:
                TTDislikeDialogAbstract dlg = valueSet.objectValue(0, TTDislikeDialogAbstract.class);
                return (T) dq(dlg);
            // Codes 140103 to 140107 feed the ViewGroup-first overloads with a growing number of
            // view arguments. In each case the listener Bridge sits at the last index and is
            // wrapped in an AdClickBridge before the call.
            case 140103:
                ViewGroup container = valueSet.objectValue(0, ViewGroup.class);
                View clickView = valueSet.objectValue(1, View.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(valueSet.objectValue(2, Bridge.class));
                dq(container, clickView, adClickBridge);
                break;
            case 140104:
                ViewGroup container2 = valueSet.objectValue(0, ViewGroup.class);
                // objectValue with List.class checks only that the value is a List; the View
                // element type is assumed, not verified.
                List<View> clickViews = valueSet.objectValue(1, List.class);
                List<View> creativeViews = valueSet.objectValue(2, List.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge2 = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(valueSet.objectValue(3, Bridge.class));
                dq(container2, clickViews, creativeViews, adClickBridge2);
                break;
            // 140105 passes the single View at index 3 into the alertDialog parameter of the
            // five-argument overload.
            case 140105:
                ViewGroup container3 = valueSet.objectValue(0, ViewGroup.class);
                List<View> clickViews2 = valueSet.objectValue(1, List.class);
                List<View> creativeViews2 = valueSet.objectValue(2, List.class);
                View view = valueSet.objectValue(3, View.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge3 = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(valueSet.objectValue(4, Bridge.class));
                dq(container3, clickViews2, creativeViews2, view, adClickBridge3);
                break;
            // 140106 reads a List at index 3 and a View at index 4 and so matches the six-argument
            // overload, whose parameters there are named otherViews and alertDialog.
            case 140106:
                ViewGroup container4 = valueSet.objectValue(0, ViewGroup.class);
                List<View> clickViews3 = valueSet.objectValue(1, List.class);
                List<View> creativeViews3 = valueSet.objectValue(2, List.class);
                List<View> extrasViews = valueSet.objectValue(3, List.class);
                View deeplinkViews = valueSet.objectValue(4, View.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge4 = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(valueSet.objectValue(5, Bridge.class));
                dq(container4, clickViews3, creativeViews3, extrasViews, deeplinkViews, adClickBridge4);
                break;
            // 140107 uses seven slots: a ViewGroup at 0, four Lists at indexes 1 to 4, a View at 5
            // and the Bridge at 6. This matches the overload that adds extraList.
            case 140107:
                ViewGroup container5 = valueSet.objectValue(0, ViewGroup.class);
                List<View> clickViews4 = valueSet.objectValue(1, List.class);
                List<View> creativeViews4 = valueSet.objectValue(2, List.class);
                List<View> extrasViews2 = valueSet.objectValue(3, List.class);
                List<View> otherViews = valueSet.objectValue(4, List.class);
                View alertView = valueSet.objectValue(5, View.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge5 = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(valueSet.objectValue(6, Bridge.class));
                dq(container5, clickViews4, creativeViews4, extrasViews2, otherViews, alertView, adClickBridge5);
                break;
            // 140108 wraps its Bridge in an EventBridge; 140111 and 140119 do the same with
            // AdTouchBridge and AdDataBridge, each going to a separate dq overload.
            case 140108:
                com.bytedance.sdk.openadsdk.bridge.event.EventBridge bridge = new com.bytedance.sdk.openadsdk.bridge.event.EventBridge(valueSet.objectValue(0, Bridge.class));
                dq(bridge);
                break;
            case 140109:
                Activity activity1 = valueSet.objectValue(0, Activity.class);
                d(activity1);
                break;
            // 140110 and 140114 take no arguments and run k() and wp() respectively.
            case 140110:
                k();
                break;
            case 140111:
                Bridge listener = valueSet.objectValue(0, Bridge.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdTouchBridge adTouchBridge = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdTouchBridge(listener);
                dq(adTouchBridge);
                break;
            // 140112 takes an Activity at 0 and a Bridge at 1, and wraps the Bridge in a callback
            // object before calling dq(Activity, callback).
            case 140112:
                Activity activity2 = valueSet.objectValue(0, Activity.class);
                Bridge bridge2 = valueSet.objectValue(1, Bridge.class);
                com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq clickBridge = new com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq(bridge2);
                dq(activity2, clickBridge);
                break;
            // 140113 calls d() with the dialog and returns nothing, unlike 140102, which calls
            // dq() with the same type and returns its result.
            case 140113:
                TTDislikeDialogAbstract ttDislikeDialogAbstract = valueSet.objectValue(0, TTDislikeDialogAbstract.class);
                d(ttDislikeDialogAbstract);
                break;
            case 140114:
                wp();
                break;
            case 140115:
                // 仅读取参数，不做其他处理
                Activity activity3 = valueSet.objectValue(0, Activity.class);
                break;
            // 140116 returns e()'s result directly, without reading the ValueSet.
            case 140116:
                return (T) e();
            // 140117 is the widest case: an Activity at 0, a ViewGroup at 1, three Lists at 2 to
            // 4, then two Bridges at 5 and 6. One Bridge is wrapped as an AdClickBridge and the
            // other as an interaction bridge, and all of them go to the seven-parameter overload
            // that starts with Activity.
            case 140117:
                Activity activityValue = valueSet.objectValue(0, Activity.class);
                ViewGroup viewGroup = valueSet.objectValue(1, ViewGroup.class);
                List<View> clickViews5 = valueSet.objectValue(2, List.class);
                List<View> creativeViews5 = valueSet.objectValue(3, List.class);
                List<View> otherViews2 = valueSet.objectValue(4, List.class);
                Bridge adClickListener = valueSet.objectValue(5, Bridge.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge6 = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge(adClickListener);
                Bridge adInteractionListener = valueSet.objectValue(6, Bridge.class);
                com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p adInteractionBridge = new com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p(adInteractionListener);
                dq(activityValue, viewGroup, clickViews5, creativeViews5, otherViews2, adClickBridge6, adInteractionBridge);
                break;
            // 140118 forwards the single String at index 0 to dq(String).
            case 140118:
                String string = valueSet.objectValue(0, String.class);
                dq(string);
                break;
            case 140119:
                Bridge dataListener = valueSet.objectValue(0, Bridge.class);
                com.bytedance.sdk.openadsdk.bridge.wrapper.AdDataBridge dataBridge = new com.bytedance.sdk.openadsdk.bridge.wrapper.AdDataBridge(dataListener);
                dq(dataBridge);
                break;
        }
        // Every case that breaks, and every unknown code, reaches this line. kk's switch matches
        // only 2101xx codes, so for 1401xx codes this yields null.
        return super.call(i, valueSet, cls);
    }

    /**
     * Overrides kk.values() so that callers receive the merged set built above rather than kk's
     * empty one.
     */
    @Override
    public ValueSet values() {
        if (cachedValues == null) {
            cachedValues = buildValues();
        }
        return cachedValues;
    }

    public abstract void dq(com.bytedance.sdk.openadsdk.bridge.wrapper.AdDataBridge adDataBridge);

    public abstract void d(Activity activity);

    public abstract void k();

    public abstract void wp();

    public abstract mp q();

    /**
     * Supplies the value that code 140116 returns directly.
     */
    public abstract com.bytedance.sdk.openadsdk.mediation.manager.dq.d.dq.s e();

    public abstract int f();

    public abstract int fw();

    public abstract p cd();

    public abstract mp s();

    /**
     * Together with dq(TTDislikeDialogAbstract), this supplies the ia result returned for codes
     * 140101 and 140102.
     */
    public abstract ia dq(Activity activity);

    public abstract void d(TTDislikeDialogAbstract dislikeDialogAbstract);

    public abstract s r();

    public abstract int ig();

    public abstract void dq(com.bytedance.sdk.openadsdk.bridge.event.EventBridge bridge);

    public abstract ia dq(TTDislikeDialogAbstract dialogAbstract);

    public abstract void dq(com.bytedance.sdk.openadsdk.bridge.wrapper.AdTouchBridge adTouchBridge);

    public abstract void dq(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, View alertDialog, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge);

    public abstract void dq(ViewGroup container, List<View> clickViews, List<View> creativeViews, View alertDialog, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge);

    public abstract void dq(ViewGroup container, View clickView, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge);

    public abstract void dq(ViewGroup container, List<View> clickViews, List<View> creativeViews, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge);

    public abstract void dq(Activity activity, com.bytedance.sdk.openadsdk.gh.dq.d.dq.dq clickCallback);

    public abstract String ia();

    public abstract String mn();

    public abstract String mp();

    public abstract Bitmap iw();

    public abstract void dq(String mes);

    public abstract ox gh();

    public abstract int o();

    public abstract int no();

    public abstract String kk();

    public abstract List<mp> jy();

    public abstract Map<String, Object> le();

    public abstract View i();

    /**
     * Seven-parameter overload reached by 140107; it differs from the following Activity-first
     * overload in its first parameter type, which keeps the two distinct.
     */
    public abstract void dq(ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> otherViews, List<View> extraList, View alertDialog, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge);
    public abstract void dq(Activity context, ViewGroup container, List<View> clickableViewList, List<View> creativeViewList, List<View> otherViewList, com.bytedance.sdk.openadsdk.bridge.wrapper.AdClickBridge adClickBridge, com.bytedance.sdk.openadsdk.mediation.ad.dq.d.dq.p adInteractionBridge);
}
