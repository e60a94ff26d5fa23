/*
 * Makes the dialog options Parcelable so they can pass between Android components. writeToParcel
 * flattens the five fields in a fixed order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild an equal instance. Both sides must change together: reordering or adding a
 * field on one side only shifts every later read.
 */
package de.dranonor.hw.fido.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FidoDialogOptions extends $AutoValue_FidoDialogOptions {
    public static final Parcelable.Creator<AutoValue_FidoDialogOptions> CREATOR = new Parcelable.Creator<AutoValue_FidoDialogOptions>() {

        @Override
        public AutoValue_FidoDialogOptions createFromParcel(
                Parcel in) {
            java.lang.String _title;
            // An int marker precedes each nullable field: 0 means the value follows, and 1 means
            // null with nothing further to read.
            if (in.readInt() == 0) {
                _title = in.readString();
            } else {
                _title = null;
            }
            java.lang.Long _timeoutSeconds;
            if (in.readInt() == 0) {
                _timeoutSeconds = in.readLong();
            } else {
                _timeoutSeconds = null;
            }
            // Booleans travel as ints, and only 1 reads back as true.
            boolean _preventScreenshots = in.readInt() == 1 ? true : false;
            int _theme = in.readInt();
            boolean _showSdkLogo = in.readInt() == 1 ? true : false;
            return new AutoValue_FidoDialogOptions(
                    _title,
                    _timeoutSeconds,
                    _preventScreenshots,
                    _theme,
                    _showSdkLogo);
        }

        @Override
        public AutoValue_FidoDialogOptions[] newArray(int size) {
            return new AutoValue_FidoDialogOptions[size];
        }
    };

    AutoValue_FidoDialogOptions(
        java.lang.String title,
        java.lang.Long timeoutSeconds,
        boolean preventScreenshots,
        int theme,
        boolean showSdkLogo) {
        super(title, timeoutSeconds, preventScreenshots, theme, showSdkLogo);
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel dest,
            int flags) {
        // For example, a title of "Sign in" with a null timeout writes 0, "Sign in", 1, and then
        // the three int fields.
        if (getTitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTitle());
        }
        if (getTimeoutSeconds() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(getTimeoutSeconds());
        }
        dest.writeInt(getPreventScreenshots() ? 1 : 0);
        dest.writeInt(getTheme());
        dest.writeInt(getShowSdkLogo() ? 1 : 0);
    }
}
