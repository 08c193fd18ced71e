package com.brivotor.getseverythingtvboxapp.tvGuideFiles;

import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideChannel;
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideSchedule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The channels the TV guide shows and the programmes of each, by channel id
public class ProgramGuideManager<T> {
    public final List<ProgramGuideChannel> channels = new ArrayList<>();
    public final Map<String, List<ProgramGuideSchedule<T>>> channelEntriesMap = new HashMap<>();

    public ProgramGuideChannel getChannel(int index) {
        return index >= 0 && index < channels.size() ? channels.get(index) : null;
    }

    public List<ProgramGuideSchedule<T>> getPrograms(String channelId) {
        List<ProgramGuideSchedule<T>> programs = channelEntriesMap.get(channelId);
        return programs == null ? Collections.emptyList() : programs;
    }

    public ProgramGuideSchedule<T> getCurrentProgram(String channelId) {
        long now = System.currentTimeMillis();
        for (ProgramGuideSchedule<T> schedule : getPrograms(channelId)) {
            if (schedule.getStartsAt().toEpochMilli() <= now && now < schedule.getEndsAt().toEpochMilli()) return schedule;
        }
        return null;
    }
}
