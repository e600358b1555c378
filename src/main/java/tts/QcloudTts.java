/*
 * Defines four lite protocol-buffer message types for a text-to-speech exchange. TTsRequest
 * carries the text and its synthesis settings. TTsReply carries a status code and an audio string.
 * TTsStreamReply carries a code, audio format numbers and a repeated list of voice_item chunks,
 * each a sequence number plus raw bytes. Each message keeps one frozen DEFAULT_INSTANCE from which
 * builders and a lazily created shared parser start. Parsing runs through the MERGE_FROM_STREAM
 * tag loop in dynamicMethod, and writing runs through writeTo, whose zero-skipping rules
 * getSerializedSize must match byte for byte.
 */
package tts;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message, builder and read-view types; it has no state of its own, so every
 * use goes through the static nested types.
 */
public final class QcloudTts
{

	/**
	 * Private so the holder is never instantiated; callers only ever reach the nested types.
	 */
	private QcloudTts()
	{
	}

	/**
	 * No extensions are declared in this holder, so there is nothing to add to the registry and
	 * the call has no effect on it.
	 */
	public static void registerAllExtensions(ExtensionRegistryLite registry)
	{
	}

	/**
	 * One chunk of audio: an unsigned sequence number and an opaque byte payload. Instances come
	 * from the parse methods or Builder.build, and TTsStreamReply stores them in its repeated
	 * field 2.
	 */
	public static final class voice_item extends
	        GeneratedMessageLite<voice_item, voice_item.Builder> implements
	        voice_itemOrBuilder
	{
		/**
		 * Field 1 is encoded as an unsigned 32-bit varint, so a negative int here goes out as its
		 * unsigned value in 5 bytes rather than sign-extended to 10.
		 */
		private int innerSeq_;

		public static final int INNER_SEQ_FIELD_NUMBER = 1;

		/**
		 * Field 2 starts as ByteString.EMPTY in the constructor and never becomes null, because
		 * setVoice rejects null; the isEmpty checks below rely on that.
		 */
		private ByteString voice_;

		public static final int VOICE_FIELD_NUMBER = 2;

		/**
		 * Set on the first GET_PARSER request. It is volatile so the double-checked lock in
		 * dynamicMethod publishes a fully built parser to other threads.
		 */
		private static volatile Parser<voice_item> PARSER;

		/**
		 * Shared all-default message. Every builder starts from it, and every parse overload
		 * passes it to the library as the prototype.
		 */
		private static final voice_item DEFAULT_INSTANCE = new voice_item();

		private void clearInnerSeq()
		{
			innerSeq_ = 0;
		}

		/**
		 * Resets to the default instance's value, which is empty, so the field counts as unset and
		 * writeTo leaves it out.
		 */
		private void clearVoice()
		{
			voice_ = getDefaultInstance().getVoice();
		}

		public static voice_item getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		/**
		 * Starts from the default instance, so the inner sequence is 0 and the voice is empty
		 * until set.
		 */
		public static voice_item.Builder newBuilder()
		{
			return (voice_item.Builder) DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the prototype's fields onto a fresh builder through mergeFrom. Because every
		 * field of the default is unset, the result carries exactly the prototype's non-default
		 * values.
		 */
		public static voice_item.Builder newBuilder(voice_item prototype)
		{
			return (voice_item.Builder) ((voice_item.Builder) DEFAULT_INSTANCE
			        .toBuilder()).mergeFrom(prototype);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes as one message, so several
		 * messages can share one stream. The library returns null instead of throwing when the
		 * stream is already at its end.
		 */
		public static voice_item parseDelimitedFrom(InputStream input)
		        throws IOException
		{
			return (voice_item) parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static voice_item parseDelimitedFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (voice_item) parseDelimitedFrom(DEFAULT_INSTANCE, input,
			        extensionRegistry);
		}

		/**
		 * Each parseFrom overload hands DEFAULT_INSTANCE to the library. The library then drives
		 * the NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM cases of dynamicMethod on a fresh
		 * instance and freezes the result.
		 */
		public static voice_item parseFrom(ByteString data)
		        throws InvalidProtocolBufferException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static voice_item parseFrom(ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static voice_item parseFrom(CodedInputStream input)
		        throws IOException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static voice_item parseFrom(CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static voice_item parseFrom(InputStream input)
		        throws IOException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static voice_item parseFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static voice_item parseFrom(byte[] data)
		        throws InvalidProtocolBufferException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static voice_item parseFrom(byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (voice_item) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		/**
		 * Returns the same parser object that the GET_PARSER case creates once and caches in
		 * PARSER.
		 */
		public static Parser<voice_item> parser()
		{
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setInnerSeq(int value)
		{
			innerSeq_ = value;
		}

		/**
		 * Null is refused here, so voice_ always stays non-null for the isEmpty checks in
		 * getSerializedSize, writeTo and the VISIT case.
		 */
		private void setVoice(ByteString value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			voice_ = value;
		}

		public int getInnerSeq()
		{
			return innerSeq_;
		}

		/**
		 * The size is cached in memoizedSerializedSize, where -1 means not yet computed. Example:
		 * innerSeq_ = 300 and a 5-byte voice_ give 1 tag byte plus 2 varint bytes, then 1 tag byte
		 * plus 1 length byte plus 5 data bytes, 10 bytes in all.
		 */
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if(size != -1)
			{
				return size;
			}

			size = 0;
			// A zero value is left out entirely, just as in writeTo. Both methods must keep the
			// same conditions, or a length prefix taken from this size would disagree with the
			// bytes actually written.
			if(innerSeq_ != 0)
			{
				// computeUInt32Size treats the value as unsigned: 127 costs 1 tag byte plus 1
				// varint byte, 128 needs 2 varint bytes, and -1 needs 5.
				size += CodedOutputStream.computeUInt32Size(1, innerSeq_);
			}
			if(!voice_.isEmpty())
			{
				size += CodedOutputStream.computeBytesSize(2, voice_);
			}
			// The cached value stays correct only while the fields stay fixed. Public changes go
			// through the Builder, whose copyOnWrite copies an already built instance before
			// changing it.
			memoizedSerializedSize = size;
			return size;
		}

		public ByteString getVoice()
		{
			return voice_;
		}

		/**
		 * Writes fields in ascending number order with the same zero checks as getSerializedSize,
		 * so an all-default message writes no bytes at all.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if(innerSeq_ != 0)
			{
				output.writeUInt32(1, innerSeq_);
			}
			if(!voice_.isEmpty())
			{
				output.writeBytes(2, voice_);
			}
		}

		/**
		 * Reached only through DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case; callers obtain
		 * instances from builders or parsers.
		 */
		private voice_item()
		{
			voice_ = ByteString.EMPTY;
		}

		/**
		 * This is the one entry point through which the lite runtime asks for new instances,
		 * builders, visiting, parsing, the default and the parser. Each case reads arg0 and arg1
		 * as that operation needs, and any other operation throws UnsupportedOperationException.
		 */
		protected final Object dynamicMethod(
		        GeneratedMessageLite.MethodToInvoke method, Object arg0,
		        Object arg1)
		{
			switch(method)
			{
				case NEW_MUTABLE_INSTANCE:
					return new voice_item();

				// Returns a non-null value without checking any field; none of this message's
				// fields is required to be present.
				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;

				// Nothing needs freezing, because both fields hold either a primitive or an
				// immutable ByteString.
				case MAKE_IMMUTABLE:
					return null;

				case NEW_BUILDER:
					return new voice_item.Builder();

				// With the library's merge visitor, a set field in other replaces this one and an
				// unset field leaves it alone. Example: this.innerSeq_ = 4 and other.innerSeq_ = 0
				// keeps 4, while other.innerSeq_ = 9 gives 9.
				case VISIT:
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					voice_item other = (voice_item) arg1;

					innerSeq_ = visitor.visitInt(innerSeq_ != 0,
					        innerSeq_, other.innerSeq_ != 0, other.innerSeq_);
					voice_ = visitor
					        .visitByteString(!voice_.isEmpty(), voice_,
					                !other.voice_.isEmpty(), other.voice_);
					return this;

				case MERGE_FROM_STREAM:

					// The loop reads tag after tag, where a tag is (field number << 3) | wire
					// type. It stops at end of input or at an end-group marker that skipField
					// declines.
					CodedInputStream input = (CodedInputStream) arg0;
					// Parse failures are rethrown unchecked, dynamicMethod cannot throw IOException
					try
					{
						boolean done = false;
						while(!done)
						{
							int tag = input.readTag();
							// readTag returns 0 once the input is used up, which ends the loop
							// normally.
							if(tag == 0)
							{
								done = true;
							}
							else
							{
								switch(tag)
								{
									case 0:
										done = true;
										break;
									// 8 is field 1 shifted left by 3 with wire type 0, a varint.
									case 8:
									{
										innerSeq_ = input.readUInt32();
										break;
									}
									// 18 is field 2 << 3 | 2, a length-delimited value. If the
									// field occurs more than once, each read overwrites the
									// previous bytes, so the last occurrence wins.
									case 18:
									{
										voice_ = input.readBytes();
										break;
									}
									// Unknown fields are skipped and discarded, not kept.
									// skipField returns false only for an end-group tag, which
									// ends this message.
									default:
									{
										if(!input.skipField(tag))
										{
											done = true;
										}
										break;
									}
								}
							}
						}
					}
					catch(InvalidProtocolBufferException e)
					{
						// The partly filled message is attached to the exception, so a caller that
						// unwraps it can see what had been read before the failure.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					}
					catch(IOException e)
					{
						// Plain I/O errors are first turned into InvalidProtocolBufferException,
						// so every parse failure carries the same type and the unfinished message.
						throw new RuntimeException(new InvalidProtocolBufferException(
						        e.getMessage()).setUnfinishedMessage(this));
					}
				// The MERGE_FROM_STREAM case has no return of its own. When its loop ends, control
				// falls into this case and returns DEFAULT_INSTANCE.
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;

				// Double-checked locking: the unsynchronized read serves every call after the
				// first. The second read inside the lock stops two racing threads from each
				// building a parser.
				case GET_PARSER:
					Parser parser = PARSER;
					if(parser == null)
					{
						synchronized(voice_item.class)
						{
							parser = PARSER;
							if(parser == null)
							{
								parser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
								        DEFAULT_INSTANCE);
							}
						}
					}

					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
		 * order. Freezing the default makes any builder that starts from it copy before its first
		 * write.
		 */
		static
		{
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Mutable front for a voice_item. Each setter or clear first calls copyOnWrite, which
		 * copies the held instance if it was already built, so a message returned by build is
		 * never changed afterwards.
		 */
		public static final class Builder
		        extends
		        GeneratedMessageLite.Builder<voice_item, voice_item.Builder>
		        implements voice_itemOrBuilder
		{
			public voice_item.Builder clearInnerSeq()
			{
				copyOnWrite();
				((voice_item) instance).clearInnerSeq();
				return this;
			}

			public voice_item.Builder clearVoice()
			{
				copyOnWrite();
				((voice_item) instance).clearVoice();
				return this;
			}

			/**
			 * Reads straight from the held instance without copying, so a read never detaches the
			 * builder from a built message.
			 */
			public int getInnerSeq()
			{
				return ((voice_item) instance).getInnerSeq();
			}

			public ByteString getVoice()
			{
				return ((voice_item) instance).getVoice();
			}

			public voice_item.Builder setInnerSeq(int value)
			{
				copyOnWrite();
				((voice_item) instance).setInnerSeq(value);
				return this;
			}

			/**
			 * A null value passes copyOnWrite and then throws NullPointerException in the private
			 * setter, leaving the field unchanged.
			 */
			public voice_item.Builder setVoice(ByteString value)
			{
				copyOnWrite();
				((voice_item) instance).setVoice(value);
				return this;
			}

			/**
			 * Private; builders come from newBuilder or from the NEW_BUILDER case of
			 * dynamicMethod.
			 */
			private Builder()
			{
				super(voice_item.DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Streamed reply carrying an output sequence number, repeated voice_item chunks, the PCM
	 * sample rate and channel count, a status code and a bit rate. The chunk list is a
	 * ProtobufList that MAKE_IMMUTABLE freezes and that is copied on demand before any change.
	 */
	public static final class TTsStreamReply extends
	        GeneratedMessageLite<TTsStreamReply, TTsStreamReply.Builder>
	        implements TTsStreamReplyOrBuilder
	{
		private int bitField0_;

		/**
		 * Field 1 is a signed int32, so a negative value costs 10 varint bytes on the wire.
		 */
		private int outSeq_;

		public static final int OUT_SEQ_FIELD_NUMBER = 1;

		/**
		 * Repeated field 2. Each element is written as its own length-delimited entry, so order is
		 * kept and even an empty element takes two bytes.
		 */
		private Internal.ProtobufList<voice_item> voiceData_;

		public static final int VOICE_DATA_FIELD_NUMBER = 2;

		/**
		 * Field 4 is encoded as unsigned, like the channel count in field 5.
		 */
		private int pcmSampleRate_;

		public static final int PCM_SAMPLE_RATE_FIELD_NUMBER = 4;

		private int pcmSampleChannels_;

		public static final int PCM_SAMPLE_CHANNELS_FIELD_NUMBER = 5;

		/**
		 * Field 6 is signed and written only when nonzero, so a zero code cannot be told apart
		 * from an absent one on the wire.
		 */
		private int code_;

		public static final int CODE_FIELD_NUMBER = 6;

		private int bitRate_;

		public static final int BIT_RATE_FIELD_NUMBER = 7;

		private static volatile Parser<TTsStreamReply> PARSER;

		private static final TTsStreamReply DEFAULT_INSTANCE = new TTsStreamReply();

		/**
		 * Makes the list writable first, then appends the values in iteration order after any
		 * chunks already present.
		 */
		private void addAllVoiceData(Iterable<? extends voice_item> values)
		{
			ensureVoiceDataIsMutable();
			AbstractMessageLite.addAll(values, voiceData_);
		}

		/**
		 * The element is built at call time, so later changes to builderForValue do not reach the
		 * stored chunk.
		 */
		private void addVoiceData(int index, voice_item.Builder builderForValue)
		{
			ensureVoiceDataIsMutable();
			voiceData_.add(index, (voice_item) builderForValue.build());
		}

		/**
		 * The index must lie in 0..size inclusive, otherwise the list throws
		 * IndexOutOfBoundsException; null is rejected before the list is touched.
		 */
		private void addVoiceData(int index, voice_item value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			voiceData_.add(index, value);
		}

		private void addVoiceData(voice_item.Builder builderForValue)
		{
			ensureVoiceDataIsMutable();
			voiceData_.add((voice_item) builderForValue.build());
		}

		/**
		 * The null check comes before ensureVoiceDataIsMutable, so a rejected call leaves the list
		 * untouched, without even a copy.
		 */
		private void addVoiceData(voice_item value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			voiceData_.add(value);
		}

		private void clearBitRate()
		{
			bitRate_ = 0;
		}

		private void clearCode()
		{
			code_ = 0;
		}

		private void clearOutSeq()
		{
			outSeq_ = 0;
		}

		private void clearPcmSampleChannels()
		{
			pcmSampleChannels_ = 0;
		}

		private void clearPcmSampleRate()
		{
			pcmSampleRate_ = 0;
		}

		/**
		 * Swaps in the shared empty list instead of emptying the current one in place, so a list
		 * shared with another instance is left intact.
		 */
		private void clearVoiceData()
		{
			voiceData_ = emptyProtobufList();
		}

		/**
		 * Lists taken from the default instance or from a frozen message are not modifiable.
		 * mutableCopy gives this instance its own list before the first write, so a shared list is
		 * never changed.
		 */
		private void ensureVoiceDataIsMutable()
		{
			if(!voiceData_.isModifiable())
			{
				voiceData_ = GeneratedMessageLite.mutableCopy(voiceData_);
			}
		}

		public static TTsStreamReply getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		public static TTsStreamReply.Builder newBuilder()
		{
			return (TTsStreamReply.Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static TTsStreamReply.Builder newBuilder(TTsStreamReply prototype)
		{
			return (TTsStreamReply.Builder) ((TTsStreamReply.Builder) DEFAULT_INSTANCE
			        .toBuilder()).mergeFrom(prototype);
		}

		public static TTsStreamReply parseDelimitedFrom(InputStream input)
		        throws IOException
		{
			return (TTsStreamReply) parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TTsStreamReply parseDelimitedFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsStreamReply) parseDelimitedFrom(DEFAULT_INSTANCE, input,
			        extensionRegistry);
		}

		public static TTsStreamReply parseFrom(ByteString data)
		        throws InvalidProtocolBufferException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsStreamReply parseFrom(ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TTsStreamReply parseFrom(CodedInputStream input)
		        throws IOException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsStreamReply parseFrom(CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsStreamReply parseFrom(InputStream input)
		        throws IOException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsStreamReply parseFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsStreamReply parseFrom(byte[] data)
		        throws InvalidProtocolBufferException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsStreamReply parseFrom(byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsStreamReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Parser<TTsStreamReply> parser()
		{
			return DEFAULT_INSTANCE.getParserForType();
		}

		/**
		 * Later elements shift down by one; an index outside 0..size-1 throws
		 * IndexOutOfBoundsException.
		 */
		private void removeVoiceData(int index)
		{
			ensureVoiceDataIsMutable();
			voiceData_.remove(index);
		}

		private void setBitRate(int value)
		{
			bitRate_ = value;
		}

		private void setCode(int value)
		{
			code_ = value;
		}

		private void setOutSeq(int value)
		{
			outSeq_ = value;
		}

		private void setPcmSampleChannels(int value)
		{
			pcmSampleChannels_ = value;
		}

		private void setPcmSampleRate(int value)
		{
			pcmSampleRate_ = value;
		}

		/**
		 * Replaces the element at an existing index; unlike add, it cannot grow the list.
		 */
		private void setVoiceData(int index, voice_item.Builder builderForValue)
		{
			ensureVoiceDataIsMutable();
			voiceData_.set(index, (voice_item) builderForValue.build());
		}

		private void setVoiceData(int index, voice_item value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}
			ensureVoiceDataIsMutable();
			voiceData_.set(index, value);
		}

		public int getBitRate()
		{
			return bitRate_;
		}

		public int getCode()
		{
			return code_;
		}

		public int getOutSeq()
		{
			return outSeq_;
		}

		public int getPcmSampleChannels()
		{
			return pcmSampleChannels_;
		}

		public int getPcmSampleRate()
		{
			return pcmSampleRate_;
		}

		/**
		 * Example: outSeq_ = 1, one chunk whose own encoding is 7 bytes, and code_ = -1 give 2
		 * bytes for field 1, 1 tag + 1 length + 7 = 9 for the chunk, and 1 + 10 = 11 for the
		 * negative code, 22 bytes in all.
		 */
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if(size != -1)
			{
				return size;
			}

			size = 0;
			if(outSeq_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, outSeq_);
			}
			// Each element costs a tag, a length prefix and its own serialized size; each element
			// caches that size itself.
			for(int i = 0; i < voiceData_.size(); i++)
			{
				size += CodedOutputStream.computeMessageSize(2,
				        (MessageLite) voiceData_.get(i));
			}
			// Example: a rate of 16000 needs two varint bytes, so this field adds 3 bytes with its
			// tag.
			if(pcmSampleRate_ != 0)
			{
				size += CodedOutputStream.computeUInt32Size(4,
				        pcmSampleRate_);
			}
			if(pcmSampleChannels_ != 0)
			{
				size += CodedOutputStream.computeUInt32Size(5,
				        pcmSampleChannels_);
			}
			if(code_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(6, code_);
			}
			if(bitRate_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(7, bitRate_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public voice_item getVoiceData(int index)
		{
			return (voice_item) voiceData_.get(index);
		}

		public int getVoiceDataCount()
		{
			return voiceData_.size();
		}

		/**
		 * Returns the internal list itself, not a copy. Once the message is frozen, that list
		 * refuses changes.
		 */
		public List<voice_item> getVoiceDataList()
		{
			return voiceData_;
		}

		public voice_itemOrBuilder getVoiceDataOrBuilder(int index)
		{
			return (voice_itemOrBuilder) voiceData_.get(index);
		}

		public List<? extends voice_itemOrBuilder> getVoiceDataOrBuilderList()
		{
			return voiceData_;
		}

		/**
		 * Field order and conditions must match getSerializedSize. writeMessage prefixes each
		 * chunk with that chunk's own size, so the sizes and the written bytes have to agree.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if(outSeq_ != 0)
			{
				output.writeInt32(1, outSeq_);
			}
			for(int i = 0; i < voiceData_.size(); i++)
			{
				output.writeMessage(2, (MessageLite) voiceData_.get(i));
			}
			if(pcmSampleRate_ != 0)
			{
				output.writeUInt32(4, pcmSampleRate_);
			}
			if(pcmSampleChannels_ != 0)
			{
				output.writeUInt32(5, pcmSampleChannels_);
			}
			if(code_ != 0)
			{
				output.writeInt32(6, code_);
			}
			if(bitRate_ != 0)
			{
				output.writeInt32(7, bitRate_);
			}
		}

		/**
		 * Starts from the shared empty list, which is not modifiable, so the first add makes a
		 * private copy.
		 */
		private TTsStreamReply()
		{
			voiceData_ = emptyProtobufList();
		}

		protected final Object dynamicMethod(
		        GeneratedMessageLite.MethodToInvoke method, Object arg0,
		        Object arg1)
		{
			switch(method)
			{
				case NEW_MUTABLE_INSTANCE:
					return new TTsStreamReply();

				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;

				// Freezes the chunk list, so any later write through this instance's private
				// methods copies the list first instead of changing one another instance may
				// share.
				case MAKE_IMMUTABLE:
					voiceData_.makeImmutable();
					return null;

				case NEW_BUILDER:
					return new TTsStreamReply.Builder();

				case VISIT:
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					TTsStreamReply other = (TTsStreamReply) arg1;

					outSeq_ = visitor.visitInt(outSeq_ != 0, outSeq_,
					        other.outSeq_ != 0, other.outSeq_);
					// For a merge, visitList appends other's chunks after this one's. Example: 2
					// chunks merged with 3 give 5 in that order.
					voiceData_ = ((GeneratedMessageLite.Visitor) visitor)
					        .visitList(voiceData_, other.voiceData_);
					pcmSampleRate_ = visitor.visitInt(pcmSampleRate_ != 0,
					        pcmSampleRate_, other.pcmSampleRate_ != 0,
					        other.pcmSampleRate_);
					pcmSampleChannels_ = visitor.visitInt(
					        pcmSampleChannels_ != 0, pcmSampleChannels_,
					        other.pcmSampleChannels_ != 0,
					        other.pcmSampleChannels_);
					code_ = visitor.visitInt(code_ != 0, code_,
					        other.code_ != 0, other.code_);
					bitRate_ = visitor.visitInt(bitRate_ != 0, bitRate_,
					        other.bitRate_ != 0, other.bitRate_);
					if(visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE)
					{
						bitField0_ |= other.bitField0_;
					}
					return this;

				case MERGE_FROM_STREAM:

					CodedInputStream input = (CodedInputStream) arg0;
					// Passed on to each nested readMessage so chunks are parsed with the same
					// registry as the reply.
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
					// Parse failures are rethrown unchecked, dynamicMethod cannot throw IOException
					try
					{
						boolean done = false;
						while(!done)
						{
							int tag = input.readTag();
							if(tag == 0)
							{
								done = true;
							}
							else
							{
								switch(tag)
								{
									case 0:
										done = true;
										break;

									case 8:
										outSeq_ = input.readInt32();
										break;

									// Each occurrence of field 2 appends one chunk, so repeated
									// entries add up instead of overwriting. The list is copied
									// first if it is still the shared empty list or a frozen one.
									case 18:
										if(!voiceData_.isModifiable())
										{
											voiceData_ = GeneratedMessageLite
											        .mutableCopy(voiceData_);
										}
										// readMessage reads the length prefix and parses exactly
										// that many bytes with voice_item's shared parser.
										voiceData_.add(input.readMessage(
										        voice_item.parser(), extensionRegistry));
										break;

									// 32 is field 4 << 3 | 0; the value is read as unsigned to
									// match how it is written.
									case 32:
										pcmSampleRate_ = input.readUInt32();
										break;

									// 40 is field 5 << 3 | 0.
									case 40:
										pcmSampleChannels_ = input.readUInt32();
										break;

									// 48 is field 6 << 3 | 0, read as signed, so a 10-byte varint
									// decodes back to a negative code.
									case 48:
										code_ = input.readInt32();
										break;

									// 56 is field 7 << 3 | 0.
									case 56:
										bitRate_ = input.readInt32();
										break;

									default:
										if(!input.skipField(tag))
										{
											done = true;
											break;
										}
										break;
								}

							}

						}
					}
					catch(InvalidProtocolBufferException e)
					{
						throw new RuntimeException(e.setUnfinishedMessage(this));
					}
					catch(IOException e)
					{
						throw new RuntimeException(new InvalidProtocolBufferException(
						        e.getMessage()).setUnfinishedMessage(this));
					}
				// Reached by fall-through when the stream loop finishes as well as by a direct
				// request; either way the shared default is returned.
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;

				// The same lazy, lock-guarded creation as in voice_item, keyed on this class's own
				// monitor and PARSER field.
				case GET_PARSER:
					Parser parser = PARSER;
					if(parser == null)
					{
						synchronized(TTsStreamReply.class)
						{
							parser = PARSER;
							if(parser == null)
							{
								parser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
								        DEFAULT_INSTANCE);
							}
						}
					}

					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Freezing here also makes the default's empty chunk list unmodifiable, and every new
		 * builder starts from that list.
		 */
		static
		{
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Every chained call runs copyOnWrite before delegating to the private mutators, so the
		 * list-copy rules of the message apply to the builder's own instance.
		 */
		public static final class Builder
		        extends
		        GeneratedMessageLite.Builder<TTsStreamReply, TTsStreamReply.Builder>
		        implements TTsStreamReplyOrBuilder
		{
			/**
			 * Appends all given chunks after the existing ones in one call and returns the same
			 * builder for chaining.
			 */
			public TTsStreamReply.Builder addAllVoiceData(
			        Iterable<? extends voice_item> values)
			{
				copyOnWrite();
				((TTsStreamReply) instance).addAllVoiceData(values);
				return this;
			}

			public TTsStreamReply.Builder addVoiceData(int index,
			        voice_item.Builder builderForValue)
			{
				copyOnWrite();
				((TTsStreamReply) instance).addVoiceData(index,
				        builderForValue);
				return this;
			}

			public TTsStreamReply.Builder addVoiceData(int index, voice_item value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).addVoiceData(index, value);
				return this;
			}

			public TTsStreamReply.Builder addVoiceData(
			        voice_item.Builder builderForValue)
			{
				copyOnWrite();
				((TTsStreamReply) instance).addVoiceData(builderForValue);
				return this;
			}

			public TTsStreamReply.Builder addVoiceData(voice_item value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).addVoiceData(value);
				return this;
			}

			public TTsStreamReply.Builder clearBitRate()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearBitRate();
				return this;
			}

			public TTsStreamReply.Builder clearCode()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearCode();
				return this;
			}

			public TTsStreamReply.Builder clearOutSeq()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearOutSeq();
				return this;
			}

			public TTsStreamReply.Builder clearPcmSampleChannels()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearPcmSampleChannels();
				return this;
			}

			public TTsStreamReply.Builder clearPcmSampleRate()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearPcmSampleRate();
				return this;
			}

			public TTsStreamReply.Builder clearVoiceData()
			{
				copyOnWrite();
				((TTsStreamReply) instance).clearVoiceData();
				return this;
			}

			public int getBitRate()
			{
				return ((TTsStreamReply) instance).getBitRate();
			}

			public int getCode()
			{
				return ((TTsStreamReply) instance).getCode();
			}

			public int getOutSeq()
			{
				return ((TTsStreamReply) instance).getOutSeq();
			}

			public int getPcmSampleChannels()
			{
				return ((TTsStreamReply) instance).getPcmSampleChannels();
			}

			public int getPcmSampleRate()
			{
				return ((TTsStreamReply) instance).getPcmSampleRate();
			}

			public voice_item getVoiceData(int index)
			{
				return ((TTsStreamReply) instance).getVoiceData(index);
			}

			public int getVoiceDataCount()
			{
				return ((TTsStreamReply) instance).getVoiceDataCount();
			}

			/**
			 * Wrapped read-only so callers cannot change the builder's list directly and skip
			 * copyOnWrite.
			 */
			public List<voice_item> getVoiceDataList()
			{
				return Collections
				        .unmodifiableList(((TTsStreamReply) instance)
				                .getVoiceDataList());
			}

			public TTsStreamReply.Builder removeVoiceData(int index)
			{
				copyOnWrite();
				((TTsStreamReply) instance).removeVoiceData(index);
				return this;
			}

			public TTsStreamReply.Builder setBitRate(int value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setBitRate(value);
				return this;
			}

			public TTsStreamReply.Builder setCode(int value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setCode(value);
				return this;
			}

			public TTsStreamReply.Builder setOutSeq(int value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setOutSeq(value);
				return this;
			}

			public TTsStreamReply.Builder setPcmSampleChannels(int value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setPcmSampleChannels(value);
				return this;
			}

			public TTsStreamReply.Builder setPcmSampleRate(int value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setPcmSampleRate(value);
				return this;
			}

			/**
			 * The index must already exist in the current list; the builder's value is built at
			 * call time.
			 */
			public TTsStreamReply.Builder setVoiceData(int index,
			        voice_item.Builder builderForValue)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setVoiceData(index,
				        builderForValue);
				return this;
			}

			public TTsStreamReply.Builder setVoiceData(int index, voice_item value)
			{
				copyOnWrite();
				((TTsStreamReply) instance).setVoiceData(index, value);
				return this;
			}

			private Builder()
			{
				super(TTsStreamReply.DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Non-streaming reply: a status code plus the audio returned as a UTF-8 string rather than as
	 * raw bytes.
	 */
	public static final class TTsReply extends
	        GeneratedMessageLite<TTsReply, TTsReply.Builder> implements
	        TTsReplyOrBuilder
	{
		private int code_;

		public static final int CODE_FIELD_NUMBER = 1;

		/**
		 * Field 3 is never null. When it is set from bytes or read from a stream, the bytes are
		 * first checked for valid UTF-8.
		 */
		private String audio_;

		public static final int AUDIO_FIELD_NUMBER = 3;

		private static volatile Parser<TTsReply> PARSER;

		private static final TTsReply DEFAULT_INSTANCE = new TTsReply();

		/**
		 * Resets to the default's empty string, which writeTo then leaves out.
		 */
		private void clearAudio()
		{
			audio_ = getDefaultInstance().getAudio();
		}

		private void clearCode()
		{
			code_ = 0;
		}

		public static TTsReply getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		public static TTsReply.Builder newBuilder()
		{
			return (TTsReply.Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static TTsReply.Builder newBuilder(TTsReply prototype)
		{
			return (TTsReply.Builder) ((TTsReply.Builder) DEFAULT_INSTANCE
			        .toBuilder()).mergeFrom(prototype);
		}

		public static TTsReply parseDelimitedFrom(InputStream input)
		        throws IOException
		{
			return (TTsReply) parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TTsReply parseDelimitedFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsReply) parseDelimitedFrom(DEFAULT_INSTANCE, input,
			        extensionRegistry);
		}

		public static TTsReply parseFrom(ByteString data)
		        throws InvalidProtocolBufferException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsReply parseFrom(ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TTsReply parseFrom(CodedInputStream input)
		        throws IOException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsReply parseFrom(CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsReply parseFrom(InputStream input) throws IOException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsReply parseFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsReply parseFrom(byte[] data)
		        throws InvalidProtocolBufferException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsReply parseFrom(byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsReply) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Parser<TTsReply> parser()
		{
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setAudio(String value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			audio_ = value;
		}

		/**
		 * Throws before assigning if the bytes are not valid UTF-8, so audio_ always holds decoded
		 * text.
		 */
		private void setAudioBytes(ByteString value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			checkByteStringIsUtf8(value);
			audio_ = value.toStringUtf8();
		}

		private void setCode(int value)
		{
			code_ = value;
		}

		public String getAudio()
		{
			return audio_;
		}

		/**
		 * Encodes the string again on every call, returning a new ByteString each time.
		 */
		public ByteString getAudioBytes()
		{
			return ByteString.copyFromUtf8(audio_);
		}

		public int getCode()
		{
			return code_;
		}

		/**
		 * Example: code_ = 0 and audio_ = "abc" skip field 1 and cost 1 tag + 1 length + 3 bytes =
		 * 5 bytes in all.
		 */
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if(size != -1)
			{
				return size;
			}

			size = 0;
			if(code_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(1, code_);
			}
			if(!audio_.isEmpty())
			{
				// computeStringSize measures the UTF-8 encoding, not the character count, so
				// non-ASCII text takes more than one byte per character.
				size += CodedOutputStream.computeStringSize(3, getAudio());
			}
			memoizedSerializedSize = size;
			return size;
		}

		public void writeTo(CodedOutputStream output) throws IOException
		{
			if(code_ != 0)
			{
				output.writeInt32(1, code_);
			}
			if(!audio_.isEmpty())
			{
				output.writeString(3, getAudio());
			}
		}

		/**
		 * The string starts empty rather than null so the isEmpty checks never meet null.
		 */
		private TTsReply()
		{
			audio_ = "";
		}

		protected final Object dynamicMethod(
		        GeneratedMessageLite.MethodToInvoke method, Object arg0,
		        Object arg1)
		{
			switch(method)
			{
				case NEW_MUTABLE_INSTANCE:
					return new TTsReply();

				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;

				case MAKE_IMMUTABLE:
					return null;

				case NEW_BUILDER:
					return new TTsReply.Builder();

				case VISIT:
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					TTsReply other = (TTsReply) arg1;

					code_ = visitor.visitInt(code_ != 0, code_,
					        other.code_ != 0, other.code_);
					// A string counts as set when it is non-empty, so merging in an empty audio_
					// from other keeps this one.
					audio_ = visitor.visitString(!audio_.isEmpty(),
					        audio_, !other.audio_.isEmpty(), other.audio_);
					return this;

				case MERGE_FROM_STREAM:

					CodedInputStream input = (CodedInputStream) arg0;
					// Parse failures are rethrown unchecked, dynamicMethod cannot throw IOException
					try
					{
						boolean done = false;
						while(!done)
						{
							int tag = input.readTag();
							if(tag == 0)
							{
								done = true;
							}
							else
							{
								switch(tag)
								{
									case 0:
										done = true;
										break;

									case 8:
										code_ = input.readInt32();
										break;

									// 26 is field 3 << 3 | 2. readStringRequireUtf8 throws on
									// malformed UTF-8, and the catch below wraps that like any
									// other parse failure.
									case 26:
										audio_ = input.readStringRequireUtf8();
										break;

									default:
										if(!input.skipField(tag))
										{
											done = true;
											break;
										}
										break;
								}

							}

						}
					}
					catch(InvalidProtocolBufferException e)
					{
						throw new RuntimeException(e.setUnfinishedMessage(this));
					}
					catch(IOException e)
					{
						throw new RuntimeException(new InvalidProtocolBufferException(
						        e.getMessage()).setUnfinishedMessage(this));
					}
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;

				// Lazily creates the shared parser under this class's lock, as for the other
				// messages.
				case GET_PARSER:
					Parser parser = PARSER;
					if(parser == null)
					{
						synchronized(TTsReply.class)
						{
							parser = PARSER;
							if(parser == null)
							{
								parser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
								        DEFAULT_INSTANCE);
							}
						}
					}

					return parser;
			}
			throw new UnsupportedOperationException();
		}

		static
		{
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Mutable front for a TTsReply; each change copies a built instance first via copyOnWrite.
		 */
		public static final class Builder
		        extends
		        GeneratedMessageLite.Builder<TTsReply, TTsReply.Builder>
		        implements TTsReplyOrBuilder
		{
			public TTsReply.Builder clearAudio()
			{
				copyOnWrite();
				((TTsReply) instance).clearAudio();
				return this;
			}

			public TTsReply.Builder clearCode()
			{
				copyOnWrite();
				((TTsReply) instance).clearCode();
				return this;
			}

			public String getAudio()
			{
				return ((TTsReply) instance).getAudio();
			}

			public ByteString getAudioBytes()
			{
				return ((TTsReply) instance).getAudioBytes();
			}

			public int getCode()
			{
				return ((TTsReply) instance).getCode();
			}

			public TTsReply.Builder setAudio(String value)
			{
				copyOnWrite();
				((TTsReply) instance).setAudio(value);
				return this;
			}

			/**
			 * The UTF-8 check runs inside the message after the copy, so a rejected value throws
			 * but leaves audio_ unchanged.
			 */
			public TTsReply.Builder setAudioBytes(ByteString value)
			{
				copyOnWrite();
				((TTsReply) instance).setAudioBytes(value);
				return this;
			}

			public TTsReply.Builder setCode(int value)
			{
				copyOnWrite();
				((TTsReply) instance).setCode(value);
				return this;
			}

			private Builder()
			{
				super(TTsReply.DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Synthesis request: the text to speak, volume and speed as doubles, a task id, model and
	 * voice types, app and project ids, a client address string, primary language, request type
	 * and sample rate. Every field is a scalar or a string whose zero or empty value means unset
	 * and is left off the wire.
	 */
	public static final class TTsRequest extends
	        GeneratedMessageLite<TTsRequest, TTsRequest.Builder> implements
	        TTsRequestOrBuilder
	{
		private String text_;

		public static final int TEXT_FIELD_NUMBER = 1;

		/**
		 * Field 2 is a double, sent as 8 fixed bytes plus a one-byte tag whenever it is nonzero.
		 */
		private double volume_;

		public static final int VOLUME_FIELD_NUMBER = 2;

		private double speed_;

		public static final int SPEED_FIELD_NUMBER = 3;

		/**
		 * Field 4 is a UTF-8 string held as decoded text and never null.
		 */
		private String taskId_;

		public static final int TASK_ID_FIELD_NUMBER = 4;

		private int modelType_;

		public static final int MODEL_TYPE_FIELD_NUMBER = 5;

		private int voiceType_;

		public static final int VOICE_TYPE_FIELD_NUMBER = 6;

		private int appid_;

		public static final int APPID_FIELD_NUMBER = 7;

		private int projectid_;

		public static final int PROJECTID_FIELD_NUMBER = 8;

		private String clientIp_;

		public static final int CLIENT_IP_FIELD_NUMBER = 9;

		private int primaryLanguage_;

		public static final int PRIMARY_LANGUAGE_FIELD_NUMBER = 10;

		private int requestType_;

		public static final int REQUEST_TYPE_FIELD_NUMBER = 11;

		private int sampleRate_;

		public static final int SAMPLE_RATE_FIELD_NUMBER = 12;

		private static volatile Parser<TTsRequest> PARSER;

		private static final TTsRequest DEFAULT_INSTANCE = new TTsRequest();

		private void clearAppid()
		{
			appid_ = 0;
		}

		private void clearClientIp()
		{
			clientIp_ = getDefaultInstance().getClientIp();
		}

		private void clearModelType()
		{
			modelType_ = 0;
		}

		private void clearPrimaryLanguage()
		{
			primaryLanguage_ = 0;
		}

		private void clearProjectid()
		{
			projectid_ = 0;
		}

		private void clearRequestType()
		{
			requestType_ = 0;
		}

		private void clearSampleRate()
		{
			sampleRate_ = 0;
		}

		/**
		 * Zero is the unset value, so after clearing, speed is left out of the encoding.
		 */
		private void clearSpeed()
		{
			speed_ = 0.000000;
		}

		private void clearTaskId()
		{
			taskId_ = getDefaultInstance().getTaskId();
		}

		private void clearText()
		{
			text_ = getDefaultInstance().getText();
		}

		private void clearVoiceType()
		{
			voiceType_ = 0;
		}

		private void clearVolume()
		{
			volume_ = 0.000000;
		}

		public static TTsRequest getDefaultInstance()
		{
			return DEFAULT_INSTANCE;
		}

		public static TTsRequest.Builder newBuilder()
		{
			return (TTsRequest.Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static TTsRequest.Builder newBuilder(TTsRequest prototype)
		{
			return (TTsRequest.Builder) ((TTsRequest.Builder) DEFAULT_INSTANCE
			        .toBuilder()).mergeFrom(prototype);
		}

		public static TTsRequest parseDelimitedFrom(InputStream input)
		        throws IOException
		{
			return (TTsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static TTsRequest parseDelimitedFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input,
			        extensionRegistry);
		}

		public static TTsRequest parseFrom(ByteString data)
		        throws InvalidProtocolBufferException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsRequest parseFrom(ByteString data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static TTsRequest parseFrom(CodedInputStream input)
		        throws IOException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsRequest parseFrom(CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsRequest parseFrom(InputStream input)
		        throws IOException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input);
		}

		public static TTsRequest parseFrom(InputStream input,
		        ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static TTsRequest parseFrom(byte[] data)
		        throws InvalidProtocolBufferException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data);
		}

		public static TTsRequest parseFrom(byte[] data,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException
		{
			return (TTsRequest) GeneratedMessageLite.parseFrom(
			        DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Parser<TTsRequest> parser()
		{
			return DEFAULT_INSTANCE.getParserForType();
		}

		private void setAppid(int value)
		{
			appid_ = value;
		}

		/**
		 * Null is refused, so the isEmpty checks on clientIp_ never meet null.
		 */
		private void setClientIp(String value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			clientIp_ = value;
		}

		/**
		 * Validates UTF-8 before decoding, so clientIp_ always holds well-formed text.
		 */
		private void setClientIpBytes(ByteString value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			checkByteStringIsUtf8(value);
			clientIp_ = value.toStringUtf8();
		}

		private void setModelType(int value)
		{
			modelType_ = value;
		}

		private void setPrimaryLanguage(int value)
		{
			primaryLanguage_ = value;
		}

		private void setProjectid(int value)
		{
			projectid_ = value;
		}

		private void setRequestType(int value)
		{
			requestType_ = value;
		}

		private void setSampleRate(int value)
		{
			sampleRate_ = value;
		}

		private void setSpeed(double value)
		{
			speed_ = value;
		}

		private void setTaskId(String value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			taskId_ = value;
		}

		private void setTaskIdBytes(ByteString value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			checkByteStringIsUtf8(value);
			taskId_ = value.toStringUtf8();
		}

		private void setText(String value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			text_ = value;
		}

		private void setTextBytes(ByteString value)
		{
			if(value == null)
			{
				throw new NullPointerException();
			}

			checkByteStringIsUtf8(value);
			text_ = value.toStringUtf8();
		}

		private void setVoiceType(int value)
		{
			voiceType_ = value;
		}

		private void setVolume(double value)
		{
			volume_ = value;
		}

		public int getAppid()
		{
			return appid_;
		}

		public String getClientIp()
		{
			return clientIp_;
		}

		public ByteString getClientIpBytes()
		{
			return ByteString.copyFromUtf8(clientIp_);
		}

		public int getModelType()
		{
			return modelType_;
		}

		public int getPrimaryLanguage()
		{
			return primaryLanguage_;
		}

		public int getProjectid()
		{
			return projectid_;
		}

		public int getRequestType()
		{
			return requestType_;
		}

		public int getSampleRate()
		{
			return sampleRate_;
		}

		/**
		 * Example: text_ = "hi", volume_ = 1.0 and appid_ = 5 give 1 + 1 + 2 = 4 bytes for the
		 * text, 1 + 8 = 9 for the volume and 1 + 1 = 2 for the app id, 15 bytes in all.
		 */
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if(size != -1)
			{
				return size;
			}

			size = 0;
			if(!text_.isEmpty())
			{
				size += CodedOutputStream.computeStringSize(1, getText());
			}
			// -0.0 compares equal to 0.0 and is left out, while NaN compares unequal and is
			// written.
			if(volume_ != 0.000000)
			{
				size += CodedOutputStream.computeDoubleSize(2, volume_);
			}
			if(speed_ != 0.000000)
			{
				size += CodedOutputStream.computeDoubleSize(3, speed_);
			}
			if(!taskId_.isEmpty())
			{
				size += CodedOutputStream.computeStringSize(4, getTaskId());
			}
			// Signed int32 fields cost 10 varint bytes when negative, so a model type of -1 adds
			// 11 bytes.
			if(modelType_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(5, modelType_);
			}
			if(voiceType_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(6, voiceType_);
			}
			if(appid_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(7, appid_);
			}
			if(projectid_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(8, projectid_);
			}
			if(!clientIp_.isEmpty())
			{
				size += CodedOutputStream.computeStringSize(9,
				        getClientIp());
			}
			if(primaryLanguage_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(10,
				        primaryLanguage_);
			}
			if(requestType_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(11, requestType_);
			}
			if(sampleRate_ != 0)
			{
				size += CodedOutputStream.computeInt32Size(12, sampleRate_);
			}
			memoizedSerializedSize = size;
			return size;
		}

		public double getSpeed()
		{
			return speed_;
		}

		public String getTaskId()
		{
			return taskId_;
		}

		public ByteString getTaskIdBytes()
		{
			return ByteString.copyFromUtf8(taskId_);
		}

		public String getText()
		{
			return text_;
		}

		public ByteString getTextBytes()
		{
			return ByteString.copyFromUtf8(text_);
		}

		public int getVoiceType()
		{
			return voiceType_;
		}

		public double getVolume()
		{
			return volume_;
		}

		/**
		 * Writes fields 1 through 12 in ascending order under the same conditions as
		 * getSerializedSize.
		 */
		public void writeTo(CodedOutputStream output) throws IOException
		{
			if(!text_.isEmpty())
			{
				output.writeString(1, getText());
			}
			if(volume_ != 0.000000)
			{
				output.writeDouble(2, volume_);
			}
			if(speed_ != 0.000000)
			{
				output.writeDouble(3, speed_);
			}
			if(!taskId_.isEmpty())
			{
				output.writeString(4, getTaskId());
			}
			if(modelType_ != 0)
			{
				output.writeInt32(5, modelType_);
			}
			if(voiceType_ != 0)
			{
				output.writeInt32(6, voiceType_);
			}
			if(appid_ != 0)
			{
				output.writeInt32(7, appid_);
			}
			if(projectid_ != 0)
			{
				output.writeInt32(8, projectid_);
			}
			if(!clientIp_.isEmpty())
			{
				output.writeString(9, getClientIp());
			}
			if(primaryLanguage_ != 0)
			{
				output.writeInt32(10, primaryLanguage_);
			}
			if(requestType_ != 0)
			{
				output.writeInt32(11, requestType_);
			}
			if(sampleRate_ != 0)
			{
				output.writeInt32(12, sampleRate_);
			}
		}

		/**
		 * All three strings start empty, never null, so the size, write and visit code can call
		 * isEmpty on them directly.
		 */
		private TTsRequest()
		{
			text_ = "";
			taskId_ = "";
			clientIp_ = "";
		}

		protected final Object dynamicMethod(
		        GeneratedMessageLite.MethodToInvoke method, Object arg0,
		        Object arg1)
		{
			switch(method)
			{
				case NEW_MUTABLE_INSTANCE:
					return new TTsRequest();

				case IS_INITIALIZED:
					return DEFAULT_INSTANCE;

				case MAKE_IMMUTABLE:
					return null;

				case NEW_BUILDER:
					return new TTsRequest.Builder();

				case VISIT:
					GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
					TTsRequest other = (TTsRequest) arg1;

					text_ = visitor.visitString(!text_.isEmpty(), text_,
					        !other.text_.isEmpty(), other.text_);
					// Doubles follow the same rule as ints: during a merge a nonzero value in
					// other replaces this one, and zero leaves it alone.
					volume_ = visitor.visitDouble(volume_ != 0.000000,
					        volume_, other.volume_ != 0.000000,
					        other.volume_);
					speed_ = visitor.visitDouble(speed_ != 0.000000, speed_,
					        other.speed_ != 0.000000, other.speed_);
					taskId_ = visitor.visitString(!taskId_.isEmpty(),
					        taskId_, !other.taskId_.isEmpty(), other.taskId_);
					modelType_ = visitor.visitInt(modelType_ != 0,
					        modelType_, other.modelType_ != 0,
					        other.modelType_);
					voiceType_ = visitor.visitInt(voiceType_ != 0,
					        voiceType_, other.voiceType_ != 0,
					        other.voiceType_);
					appid_ = visitor.visitInt(appid_ != 0, appid_,
					        other.appid_ != 0, other.appid_);
					projectid_ = visitor.visitInt(projectid_ != 0,
					        projectid_, other.projectid_ != 0,
					        other.projectid_);
					clientIp_ = visitor.visitString(!clientIp_.isEmpty(),
					        clientIp_, !other.clientIp_.isEmpty(),
					        other.clientIp_);
					primaryLanguage_ = visitor.visitInt(
					        primaryLanguage_ != 0, primaryLanguage_,
					        other.primaryLanguage_ != 0,
					        other.primaryLanguage_);
					requestType_ = visitor.visitInt(requestType_ != 0,
					        requestType_, other.requestType_ != 0,
					        other.requestType_);
					sampleRate_ = visitor.visitInt(sampleRate_ != 0,
					        sampleRate_, other.sampleRate_ != 0,
					        other.sampleRate_);
					return this;

				case MERGE_FROM_STREAM:

					CodedInputStream input = (CodedInputStream) arg0;
					// Parse failures are rethrown unchecked, dynamicMethod cannot throw IOException
					try
					{
						boolean done = false;
						while(!done)
						{
							int tag = input.readTag();
							if(tag == 0)
							{
								done = true;
							}
							else
							{
								switch(tag)
								{
									case 0:
										done = true;
										break;

									// 10 is field 1 << 3 | 2, a length-delimited string that must
									// be valid UTF-8.
									case 10:
										text_ = input.readStringRequireUtf8();
										break;

									// 17 is field 2 << 3 | 1, a 64-bit value read as an IEEE
									// double.
									case 17:
										volume_ = input.readDouble();
										break;

									// 25 is field 3 << 3 | 1, also a fixed 64-bit double.
									case 25:
										speed_ = input.readDouble();
										break;

									// 34 is field 4 << 3 | 2, another UTF-8 string.
									case 34:
										taskId_ = input.readStringRequireUtf8();
										break;

									case 40:
										modelType_ = input.readInt32();
										break;

									case 48:
										voiceType_ = input.readInt32();
										break;

									case 56:
										appid_ = input.readInt32();
										break;

									case 64:
										projectid_ = input.readInt32();
										break;

									// 74 is field 9 << 3 | 2.
									case 74:
										clientIp_ = input.readStringRequireUtf8();
										break;

									case 80:
										primaryLanguage_ = input.readInt32();
										// 80 is field 10 << 3 | 0. The two-digit field numbers
										// still fit in a one-byte tag, because the largest tag
										// here, 96, stays below 128.
										break;

									case 88:
										requestType_ = input.readInt32();
										break;

									case 96:
										sampleRate_ = input.readInt32();
										break;

									default:
										// An unrecognized field is skipped and dropped, so the
										// parsed request keeps only the twelve known fields.
										if(!input.skipField(tag))
										{
											done = true;
											break;
										}
										break;
								}

							}

						}
					}
					catch(InvalidProtocolBufferException e)
					{
						throw new RuntimeException(e.setUnfinishedMessage(this));
					}
					catch(IOException e)
					{
						throw new RuntimeException(new InvalidProtocolBufferException(
						        e.getMessage()).setUnfinishedMessage(this));
					}
				case GET_DEFAULT_INSTANCE:
					return DEFAULT_INSTANCE;

				// Same double-checked lazy creation as the other messages, locked on
				// TTsRequest.class.
				case GET_PARSER:
					Parser parser = PARSER;
					if(parser == null)
					{
						synchronized(TTsRequest.class)
						{
							parser = PARSER;
							if(parser == null)
							{
								parser = PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
								        DEFAULT_INSTANCE);
							}
						}
					}

					return parser;
			}
			throw new UnsupportedOperationException();
		}

		/**
		 * Freezes the shared default after it is assigned; builders created later start from it.
		 */
		static
		{
			DEFAULT_INSTANCE.makeImmutable();
		}

		/**
		 * Mutable front for a TTsRequest. Each setter or clear copies a built instance first, then
		 * delegates to the private mutator of the same name.
		 */
		public static final class Builder
		        extends
		        GeneratedMessageLite.Builder<TTsRequest, TTsRequest.Builder>
		        implements TTsRequestOrBuilder
		{
			public TTsRequest.Builder clearAppid()
			{
				copyOnWrite();
				((TTsRequest) instance).clearAppid();
				return this;
			}

			public TTsRequest.Builder clearClientIp()
			{
				copyOnWrite();
				((TTsRequest) instance).clearClientIp();
				return this;
			}

			public TTsRequest.Builder clearModelType()
			{
				copyOnWrite();
				((TTsRequest) instance).clearModelType();
				return this;
			}

			public TTsRequest.Builder clearPrimaryLanguage()
			{
				copyOnWrite();
				((TTsRequest) instance).clearPrimaryLanguage();
				return this;
			}

			public TTsRequest.Builder clearProjectid()
			{
				copyOnWrite();
				((TTsRequest) instance).clearProjectid();
				return this;
			}

			public TTsRequest.Builder clearRequestType()
			{
				copyOnWrite();
				((TTsRequest) instance).clearRequestType();
				return this;
			}

			public TTsRequest.Builder clearSampleRate()
			{
				copyOnWrite();
				((TTsRequest) instance).clearSampleRate();
				return this;
			}

			public TTsRequest.Builder clearSpeed()
			{
				copyOnWrite();
				((TTsRequest) instance).clearSpeed();
				return this;
			}

			public TTsRequest.Builder clearTaskId()
			{
				copyOnWrite();
				((TTsRequest) instance).clearTaskId();
				return this;
			}

			public TTsRequest.Builder clearText()
			{
				copyOnWrite();
				((TTsRequest) instance).clearText();
				return this;
			}

			public TTsRequest.Builder clearVoiceType()
			{
				copyOnWrite();
				((TTsRequest) instance).clearVoiceType();
				return this;
			}

			public TTsRequest.Builder clearVolume()
			{
				copyOnWrite();
				((TTsRequest) instance).clearVolume();
				return this;
			}

			public int getAppid()
			{
				return ((TTsRequest) instance).getAppid();
			}

			public String getClientIp()
			{
				return ((TTsRequest) instance).getClientIp();
			}

			public ByteString getClientIpBytes()
			{
				return ((TTsRequest) instance).getClientIpBytes();
			}

			public int getModelType()
			{
				return ((TTsRequest) instance).getModelType();
			}

			public int getPrimaryLanguage()
			{
				return ((TTsRequest) instance).getPrimaryLanguage();
			}

			public int getProjectid()
			{
				return ((TTsRequest) instance).getProjectid();
			}

			public int getRequestType()
			{
				return ((TTsRequest) instance).getRequestType();
			}

			public int getSampleRate()
			{
				return ((TTsRequest) instance).getSampleRate();
			}

			public double getSpeed()
			{
				return ((TTsRequest) instance).getSpeed();
			}

			public String getTaskId()
			{
				return ((TTsRequest) instance).getTaskId();
			}

			public ByteString getTaskIdBytes()
			{
				return ((TTsRequest) instance).getTaskIdBytes();
			}

			public String getText()
			{
				return ((TTsRequest) instance).getText();
			}

			public ByteString getTextBytes()
			{
				return ((TTsRequest) instance).getTextBytes();
			}

			public int getVoiceType()
			{
				return ((TTsRequest) instance).getVoiceType();
			}

			public double getVolume()
			{
				return ((TTsRequest) instance).getVolume();
			}

			public TTsRequest.Builder setAppid(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setAppid(value);
				return this;
			}

			public TTsRequest.Builder setClientIp(String value)
			{
				copyOnWrite();
				((TTsRequest) instance).setClientIp(value);
				return this;
			}

			public TTsRequest.Builder setClientIpBytes(ByteString value)
			{
				copyOnWrite();
				((TTsRequest) instance).setClientIpBytes(value);
				return this;
			}

			public TTsRequest.Builder setModelType(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setModelType(value);
				return this;
			}

			public TTsRequest.Builder setPrimaryLanguage(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setPrimaryLanguage(value);
				return this;
			}

			public TTsRequest.Builder setProjectid(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setProjectid(value);
				return this;
			}

			public TTsRequest.Builder setRequestType(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setRequestType(value);
				return this;
			}

			public TTsRequest.Builder setSampleRate(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setSampleRate(value);
				return this;
			}

			public TTsRequest.Builder setSpeed(double value)
			{
				copyOnWrite();
				((TTsRequest) instance).setSpeed(value);
				return this;
			}

			public TTsRequest.Builder setTaskId(String value)
			{
				copyOnWrite();
				((TTsRequest) instance).setTaskId(value);
				return this;
			}

			public TTsRequest.Builder setTaskIdBytes(ByteString value)
			{
				copyOnWrite();
				((TTsRequest) instance).setTaskIdBytes(value);
				return this;
			}

			public TTsRequest.Builder setText(String value)
			{
				copyOnWrite();
				((TTsRequest) instance).setText(value);
				return this;
			}

			/**
			 * The UTF-8 check runs after copyOnWrite, inside the message, and throws before text_
			 * changes.
			 */
			public TTsRequest.Builder setTextBytes(ByteString value)
			{
				copyOnWrite();
				((TTsRequest) instance).setTextBytes(value);
				return this;
			}

			public TTsRequest.Builder setVoiceType(int value)
			{
				copyOnWrite();
				((TTsRequest) instance).setVoiceType(value);
				return this;
			}

			public TTsRequest.Builder setVolume(double value)
			{
				copyOnWrite();
				((TTsRequest) instance).setVolume(value);
				return this;
			}

			private Builder()
			{
				super(TTsRequest.DEFAULT_INSTANCE);
			}
		}
	}

	/**
	 * Read-only view implemented by both voice_item and its Builder, so code that only reads can
	 * accept either one.
	 */
	public interface voice_itemOrBuilder extends MessageLiteOrBuilder
	{
		public abstract int getInnerSeq();

		public abstract ByteString getVoice();
	}

	/**
	 * Read view of TTsStreamReply. The list accessor returns the raw list from a message but a
	 * read-only wrapper from a builder.
	 */
	public interface TTsStreamReplyOrBuilder extends MessageLiteOrBuilder
	{
		public abstract int getBitRate();

		public abstract int getCode();

		public abstract int getOutSeq();

		public abstract int getPcmSampleChannels();

		public abstract int getPcmSampleRate();

		public abstract voice_item getVoiceData(int index);

		public abstract int getVoiceDataCount();

		public abstract List<voice_item> getVoiceDataList();
	}

	/**
	 * Read view shared by TTsReply and its Builder; getAudioBytes re-encodes the string on each
	 * call.
	 */
	public interface TTsReplyOrBuilder extends MessageLiteOrBuilder
	{
		public abstract String getAudio();

		public abstract ByteString getAudioBytes();

		public abstract int getCode();
	}

	/**
	 * Read view shared by TTsRequest and its Builder, covering all twelve fields plus byte forms
	 * of the three strings.
	 */
	public interface TTsRequestOrBuilder extends MessageLiteOrBuilder
	{
		public abstract int getAppid();

		public abstract String getClientIp();

		public abstract ByteString getClientIpBytes();

		public abstract int getModelType();

		public abstract int getPrimaryLanguage();

		public abstract int getProjectid();

		public abstract int getRequestType();

		public abstract int getSampleRate();

		public abstract double getSpeed();

		public abstract String getTaskId();

		public abstract ByteString getTaskIdBytes();

		public abstract String getText();

		public abstract ByteString getTextBytes();

		public abstract int getVoiceType();

		public abstract double getVolume();
	}
}
