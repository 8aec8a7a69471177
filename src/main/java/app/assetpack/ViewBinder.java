package app.assetpack;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.core.Provider;
import app.extract.ExtractionHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class ViewBinder {

    // Views and navigation (the app's screens and bindings).
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Looks for the id below the root's children, not on the root itself; null when absent.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    // Safe-parcel writing (app.appset parcels), handed on to the served SafeParcelWriter.
    /** The writer puts the object header id 20293 itself; returns the position finishHeader needs. */
    public static int beginHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** A null value writes nothing under the id. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    // Asset packs: little-endian reads of ZIP header fields, and the module's argument-free factories.
    public static long readUInt32(byte[] bytes, int offset) {
        return ((long) readUInt16(bytes, offset + 2) << 16) | readUInt16(bytes, offset);
    }

    public static int readUInt16(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    public static final Provider<ExtractionHelper> EXTRACTION_HELPER_FACTORY = ExtractionHelper::new;
    public static final Provider<Slicer> SLICER_FACTORY = Slicer::new;
}
