/*
 * Closed set of video play types, each bound to its protobuf number 0, 1 or 2. The enum adapter
 * encodes getValue().
 */
package com.tencent.tmes.protocol.broadcast;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoPlayType implements WireEnum {
  VIDEO_PLAY_TYPE_LIVE(0),

  VIDEO_PLAY_TYPE_RECORD(1),

  VIDEO_PLAY_TYPE_PROGRAM(2);

  public static final ProtoAdapter<VideoPlayType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoPlayType.class);

  private final int value;

  private VideoPlayType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static VideoPlayType fromValue(int value) {
    switch (value) {
      case 0: return VIDEO_PLAY_TYPE_LIVE;
      case 1: return VIDEO_PLAY_TYPE_RECORD;
      case 2: return VIDEO_PLAY_TYPE_PROGRAM;
      // Any number other than 0, 1 or 2 maps to null rather than throwing, so callers have to
      // handle null.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
