package com.norsalor.talk.events;

import lombok.Data;

/**
 * EventBus object used to handle a local configuration change
 */
@Data
public class ConfigurationChangeEvent {
}
