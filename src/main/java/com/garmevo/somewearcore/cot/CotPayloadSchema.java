/*
 * Defines the one CoT schema, with id 1, that SampleCollectionSerializer uses. It is an ordered
 * list of eleven field manifests, each with a dotted field path, a sample type and a boolean flag.
 * A single shared INSTANCE serves all callers, and the static block sets the id and builds the
 * list once. Equality, hash code and toString depend only on the type.
 */
package com.garmevo.somewearcore.cot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmevo.somewearcore.cot.SampleCollectionSerializer.SampleFieldManifest;
import com.garmevo.somewearcore.cot.SampleCollectionSerializer.SampleFieldManifest.SampleType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CotPayloadSchema implements SampleCollectionSerializer.Schema {
  @NonNull
  public static final CotPayloadSchema INSTANCE = new CotPayloadSchema();
  private static final int schemaId;
  @NonNull
  private static final List<SampleCollectionSerializer.SampleFieldManifest> fieldManifest;

  private CotPayloadSchema() {
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    // Any CotPayloadSchema counts as equal, since the object carries no state of its own.
    if (!(other instanceof CotPayloadSchema)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This fixed constant fits equals, which treats every CotPayloadSchema as equal, so hashing
    // stays consistent.
    return 442978465;
  }

  @Override
  @NonNull
  public String toString() {
    return "CotPayloadSchema";
  }

  @Override
  @NonNull
  public List<SampleCollectionSerializer.SampleFieldManifest> getFieldManifest() {
    return fieldManifest;
  }

  @Override
  public int getSchemaId() {
    return schemaId;
  }

  static {
    schemaId = 1;
    // Three STRING fields (uid, type, how) come first, then lat and lon as INT32, the remaining
    // point values and the track values as FLOAT, with callsign as the fourth STRING; the third
    // argument is true for every STRING field and false for every numeric one.
    fieldManifest = CollectionsKt.listOf(new SampleFieldManifest[]{new SampleFieldManifest("uid", SampleType.STRING, true), new SampleFieldManifest("type", SampleType.STRING, true), new SampleFieldManifest("how", SampleType.STRING, true), new SampleFieldManifest("point.lat", SampleType.INT32, false), new SampleFieldManifest("point.lon", SampleType.INT32, false), new SampleFieldManifest("point.hae", SampleType.FLOAT, false), new SampleFieldManifest("point.ce", SampleType.FLOAT, false), new SampleFieldManifest("point.le", SampleType.FLOAT, false), new SampleFieldManifest("detail.contact.callsign", SampleType.STRING, true), new SampleFieldManifest("detail.track.speed", SampleType.FLOAT, false), new SampleFieldManifest("detail.track.course", SampleType.FLOAT, false)});
  }
}
