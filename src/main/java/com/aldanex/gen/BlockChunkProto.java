package com.aldanex.gen;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BlockChunkProto {
  private BlockChunkProto() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  public interface BlockChunkDataOrBuilder extends
      MessageLiteOrBuilder {

    int getTotalNumBlocks();

    int getCurrentBlockId();

    int getTotalNumChunks();

    int getCurrentChunkId();

    ByteString getChunkData();
  }
  public static final class BlockChunkData extends
      GeneratedMessageLite<
          BlockChunkData, BlockChunkData.Builder> implements
      BlockChunkDataOrBuilder {
    private BlockChunkData() {
      chunkData_ = ByteString.EMPTY;
    }
    public static final int TOTAL_NUM_BLOCKS_FIELD_NUMBER = 1;
    private int totalNumBlocks_;
    @Override
    public int getTotalNumBlocks() {
      return totalNumBlocks_;
    }
    private void setTotalNumBlocks(int value) {

      totalNumBlocks_ = value;
    }
    private void clearTotalNumBlocks() {

      totalNumBlocks_ = 0;
    }

    public static final int CURRENT_BLOCK_ID_FIELD_NUMBER = 2;
    private int currentBlockId_;
    @Override
    public int getCurrentBlockId() {
      return currentBlockId_;
    }
    private void setCurrentBlockId(int value) {

      currentBlockId_ = value;
    }
    private void clearCurrentBlockId() {

      currentBlockId_ = 0;
    }

    public static final int TOTAL_NUM_CHUNKS_FIELD_NUMBER = 3;
    private int totalNumChunks_;
    @Override
    public int getTotalNumChunks() {
      return totalNumChunks_;
    }
    private void setTotalNumChunks(int value) {

      totalNumChunks_ = value;
    }
    private void clearTotalNumChunks() {

      totalNumChunks_ = 0;
    }

    public static final int CURRENT_CHUNK_ID_FIELD_NUMBER = 4;
    private int currentChunkId_;
    @Override
    public int getCurrentChunkId() {
      return currentChunkId_;
    }
    private void setCurrentChunkId(int value) {

      currentChunkId_ = value;
    }
    private void clearCurrentChunkId() {

      currentChunkId_ = 0;
    }

    public static final int CHUNK_DATA_FIELD_NUMBER = 5;
    private ByteString chunkData_;
    @Override
    public ByteString getChunkData() {
      return chunkData_;
    }
    private void setChunkData(ByteString value) {
      value.getClass();

      chunkData_ = value;
    }
    private void clearChunkData() {

      chunkData_ = getDefaultInstance().getChunkData();
    }

    public static BlockChunkData parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BlockChunkData parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockChunkData parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BlockChunkData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockChunkData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BlockChunkData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BlockChunkData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockChunkData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockChunkData parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockChunkData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BlockChunkData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BlockChunkData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BlockChunkData prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BlockChunkData, Builder> implements
        BlockChunkDataOrBuilder {
      // Construct using com.aldanex.gen.BlockChunkProto.BlockChunkData.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getTotalNumBlocks() {
        return instance.getTotalNumBlocks();
      }
      public Builder setTotalNumBlocks(int value) {
        copyOnWrite();
        instance.setTotalNumBlocks(value);
        return this;
      }
      public Builder clearTotalNumBlocks() {
        copyOnWrite();
        instance.clearTotalNumBlocks();
        return this;
      }

      @Override
      public int getCurrentBlockId() {
        return instance.getCurrentBlockId();
      }
      public Builder setCurrentBlockId(int value) {
        copyOnWrite();
        instance.setCurrentBlockId(value);
        return this;
      }
      public Builder clearCurrentBlockId() {
        copyOnWrite();
        instance.clearCurrentBlockId();
        return this;
      }

      @Override
      public int getTotalNumChunks() {
        return instance.getTotalNumChunks();
      }
      public Builder setTotalNumChunks(int value) {
        copyOnWrite();
        instance.setTotalNumChunks(value);
        return this;
      }
      public Builder clearTotalNumChunks() {
        copyOnWrite();
        instance.clearTotalNumChunks();
        return this;
      }

      @Override
      public int getCurrentChunkId() {
        return instance.getCurrentChunkId();
      }
      public Builder setCurrentChunkId(int value) {
        copyOnWrite();
        instance.setCurrentChunkId(value);
        return this;
      }
      public Builder clearCurrentChunkId() {
        copyOnWrite();
        instance.clearCurrentChunkId();
        return this;
      }

      @Override
      public ByteString getChunkData() {
        return instance.getChunkData();
      }
      public Builder setChunkData(ByteString value) {
        copyOnWrite();
        instance.setChunkData(value);
        return this;
      }
      public Builder clearChunkData() {
        copyOnWrite();
        instance.clearChunkData();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BlockChunkData();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            // Field names in field-number order, as laid out by the info string
            Object[] objects = new Object[] {
              "totalNumBlocks_",
              "currentBlockId_",
              "totalNumChunks_",
              "currentChunkId_",
              "chunkData_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002"
  +
                "\u000b\u0003\u000b\u0004\u000b\u0005\n";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BlockChunkData> parser = PARSER;
          if (parser == null) {
            synchronized (BlockChunkData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<BlockChunkData>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final BlockChunkData DEFAULT_INSTANCE;
    static {
      BlockChunkData defaultInstance = new BlockChunkData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        BlockChunkData.class, defaultInstance);
    }

    public static BlockChunkData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BlockChunkData> PARSER;

    public static Parser<BlockChunkData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
